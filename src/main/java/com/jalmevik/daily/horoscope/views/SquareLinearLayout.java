/*
 * A LinearLayout that measures its height under the constraint its parent gives for its width.
 */
package com.jalmevik.daily.horoscope.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout kept square: its height follows its measured width.
 */
public class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions ignores the given height spec. With an exact
        // width of 300px, the height is measured as exactly 300px too.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
