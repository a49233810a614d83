/*
 * A shared listener that ignores clicks, set on the rating card to absorb taps.
 */
package com.jalmevik.daily.horoscope.activity.rating;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener sharedInstance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
