/*
 * Sets the Lato medium font on each instance as it is built, whether from XML or from code.
 */
package com.elrevex.island.adslibrary.util

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.jalmevik.daily.horoscope.R

/**
 * A text view set in the Lato medium face (res/font/lato_medium).
 */
class LatoMediumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // Skipped in the layout editor's preview, which keeps the default face.
        if (!isInEditMode) typeface = ResourcesCompat.getFont(context, R.font.lato_medium)
    }
}
