/*
 * Click listener with an empty body; ChineseActivity sets it on the loading overlay so taps there
 * are consumed and do nothing.
 */
package com.jalmevik.daily.horoscope.activity.chinese;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View it) {

    }
}
