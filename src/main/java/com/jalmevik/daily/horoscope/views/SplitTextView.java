/*
 * Text view that passes its text and a single-space separator array to d.n. Only when that call
 * returns exactly two items does it replace the text with d.m's result for a space and a newline.
 */
package com.jalmevik.daily.horoscope.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import e0.r.b.j;
import e0.w.d;

public final class SplitTextView extends AppCompatTextView {

    public SplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        CharSequence currentText = getText();
        // Checks the text that the superclass constructor set from the XML attributes.
        if (d.n(currentText, new String[]{" "}, false, 0, 6).size() == 2) {
            setText(d.m(getText().toString(), " ", "\n", false, 4));
        }
    }

    public final void setSplitText(String string) {
        j.e(string, "string");
        // If the size is not two, the view keeps its previous text and string is never shown.
        if (d.n(string, new String[]{" "}, false, 0, 6).size() == 2) {
            setText(d.m(string, " ", "\n", false, 4));
        }
    }
}
