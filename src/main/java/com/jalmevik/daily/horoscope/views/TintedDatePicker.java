package com.jalmevik.daily.horoscope.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/**
 * The birth-date picker of the onboarding sign page (fragment_onboarding_sign): a DatePicker, built
 * from the layout; callers use its init and updateDate.
 */
public class TintedDatePicker extends DatePicker {

    public TintedDatePicker(Context context) {
        super(context);
    }

    public TintedDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintedDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
