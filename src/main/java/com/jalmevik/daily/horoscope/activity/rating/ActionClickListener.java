/*
 * Maps a numeric code, fixed at construction, to one of three actions on an AppRatingActivity: 0
 * finishes it after its transition, 1 submits the rating, 2 runs its close logic.
 */
package com.jalmevik.daily.horoscope.activity.rating;

import android.view.View;

import androidx.core.app.ActivityCompat;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Stored as Object and cast on each click, so anything other than an AppRatingActivity fails
     * with ClassCastException when clicked.
     */
    public final Object activity;
    public final int clickId;

    @Override
    public final void onClick(View view) {
        int i = this.clickId;
        if (i == 0) {
            ActivityCompat.finishAfterTransition((AppRatingActivity) this.activity);
        } else if (i == 1) {
            AppRatingActivity.submitRating((AppRatingActivity) this.activity);
        } else if (i == 2) {
            AppRatingActivity.dismissFromButton((AppRatingActivity) this.activity);
        } else {
            // Codes other than 0 to 2 end here, and throwing null raises NullPointerException.
            throw null;
        }
    }

    public ActionClickListener(int i, Object obj) {
        this.clickId = i;
        this.activity = obj;
    }
}
