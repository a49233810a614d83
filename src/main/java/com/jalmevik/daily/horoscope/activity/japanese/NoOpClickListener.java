package com.jalmevik.daily.horoscope.activity.japanese;

import android.view.View;

/**
 * Set on the loading overlay, so taps on it never reach the content below.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    /**
     * Consumes the click so it does not reach the views below.
     */
    @Override
    public final void onClick(View v) {
    }
}
