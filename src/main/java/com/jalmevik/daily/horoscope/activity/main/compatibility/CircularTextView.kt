/*
 * Draws the view's text along a half circle with its own TextPaint rather than the normal TextView
 * layout. onDraw rebuilds the arc from the current size on each draw; each property setter stores
 * its value and requests a redraw, and the text size and font setters also update the paint.
 */
package com.jalmevik.daily.horoscope.activity.main.compatibility

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.jalmevik.daily.horoscope.R

import androidx.core.content.res.ResourcesCompat

class CircularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    private val path = Path()
    /**
     * Color is copied once at construction and never updated, so later text color changes don't
     * reach the arc.
     */
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = currentTextColor
        textAlign = Paint.Align.CENTER
    }

    var radiusPadding: Float = 0f  // Устанавливаем радиус
        set(value) {
            field = value
            invalidate() // Пересчитываем отображение при изменении радиуса
        }

    var reversed: Boolean = false
        set(value) {
            field = value
            invalidate() // Перерисовываем текст при изменении направления
        }

    var letterSpacingCustom: Float = 0f
        set(value) {
            field = value
            invalidate() // Перерисовываем текст при изменении отступа между буквами
        }

    // Пользовательский вызов текстовых свойств
    var textSizeCustom: Float = textSize
        set(value) {
            field = value
            paint.textSize = value
            invalidate()
        }

    var typefaceCustom: android.graphics.Typeface? = ResourcesCompat.getFont(context, R.font.gilroy_regular)
        set(value) {
            field = value
            paint.typeface = value ?: ResourcesCompat.getFont(context, R.font.gilroy_regular)
            invalidate()
        }

    /**
     * Runs after the initializers above; the custom setters don't fire for initial values, so the
     * paint's size and font are set here.
     */
    init {
        paint.textSize = textSizeCustom
        paint.typeface = typefaceCustom
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Radius is the smaller side divided by 2.5 minus radiusPadding: a 200x300 px view with no
        // padding gives 80 px.
        val radius = (minOf(width, height) / 2.5).toFloat() - radiusPadding

        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()

        // Заполняем путь (дугу) с учетом флага reversed
        path.reset()
        // Unreversed, the arc starts at 180° (left) and sweeps clockwise over the top to the
        // right; reversed, it starts at 0° (right) and sweeps back over the same top half to the
        // left.
        path.addArc(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius,
            if (reversed) 0f else 180f, // Начальный угол
            if (reversed) -180f else 180f  // В зависимости от флага
        )

        // -descent lifts the text so descenders end on the arc; reversed uses the negative ascent
        // instead.
        val yOffset = if (reversed) {
            paint.ascent()
        } else {
            -paint.descent()
        }

        // Restored after drawing, so the paint keeps its own spacing between frames.
        val currentLetterSpacing = paint.letterSpacing
        paint.letterSpacing = letterSpacingCustom

        canvas.drawTextOnPath(
            text.toString(),
            path,
            0f,
            yOffset,
            paint
        )

        paint.letterSpacing = currentLetterSpacing
    }
}
