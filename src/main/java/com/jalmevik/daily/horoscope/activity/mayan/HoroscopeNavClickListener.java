/*
 * One click listener class serves three MayanActivity buttons, chosen by the action code given at
 * construction. Code 0 steps to the previous sign, code 1 to the next sign, and code 2 opens
 * DruidsActivity and finishes the current screen. target must be a MayanActivity or the cast fails
 * on click.
 */
package com.jalmevik.daily.horoscope.activity.mayan;

import android.content.Intent;
import android.view.View;

import com.jalmevik.daily.horoscope.activity.druid.DruidsActivity;

public final class HoroscopeNavClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public HoroscopeNavClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any action other than 0, 1 or 2 ends in a NullPointerException when the view
                    // is clicked.
                    throw null;
                }
                ((MayanActivity) this.target).startActivity(new Intent((MayanActivity) this.target, DruidsActivity.class));
                ((MayanActivity) this.target).finish();
                return;
            }
            MayanActivity.nextSign((MayanActivity) this.target);
            return;
        }
        MayanActivity.previousSign((MayanActivity) this.target);
    }
}
