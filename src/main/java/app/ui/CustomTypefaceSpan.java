/*
 * Text span that applies one fixed typeface to the paint for both drawing and measuring, so
 * measured widths match the drawn text. It fakes bold or italic when the new typeface lacks a
 * style that the paint's current typeface had.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import e0.r.b.j;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface newType) {
        super(family);
        j.e(family, "family");
        j.e(newType, "newType");
        this.typeface = newType;
    }

    public final void applyTypeface(Paint paint, Typeface typeface) {
        // Styles the old typeface had but the new one lacks are faked on the paint
        int style = (paint.getTypeface() != null ? paint.getTypeface().getStyle() : 0) & ((typeface.getStyle()) ^ -1);
        if ((style & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        j.e(textPaint, "paint");
        applyTypeface(textPaint, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        j.e(textPaint, "paint");
        applyTypeface(textPaint, this.typeface);
    }
}
