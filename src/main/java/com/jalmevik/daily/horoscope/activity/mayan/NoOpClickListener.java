/*
 * Shared click listener that does nothing. Setting it on the loading overlay makes the overlay
 * take the taps instead of the views below it.
 */
package com.jalmevik.daily.horoscope.activity.mayan;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
