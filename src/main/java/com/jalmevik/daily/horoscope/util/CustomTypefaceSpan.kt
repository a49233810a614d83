/*
 * Span that draws and measures text with a given Typeface. Both updateDrawState and
 * updateMeasureState apply the same paint changes through applyTypeface.
 */
package com.jalmevik.daily.horoscope.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String,
    newType: Typeface
) : TypefaceSpan(family) {

    val typeface: Typeface = newType

    companion object {
        fun applyTypeface(paint: TextPaint?, typeface: Typeface) {
            if (paint == null) return

            val oldStyle = paint.typeface?.style ?: 0
            // fake holds the style bits the old paint had that the new typeface lacks. For
            // example, an old BOLD_ITALIC (3) with a new NORMAL (0) gives 3, so both bold and skew
            // are simulated.
            val fake = oldStyle and typeface.style.inv()

            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }
}
