package com.phoenix.sdk.core.text

import androidx.core.text.HtmlCompat

/**
 * Texts of the content store carry simple HTML markup: shown as styled text; no text shows empty.
 */
object TextFormatter {

    @JvmStatic
    fun format(text: String?): CharSequence = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
