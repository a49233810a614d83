/*
 * One listener class serves three JapaneseActivity buttons and picks its action from the index
 * fixed at construction. The target is stored as Object and is cast to JapaneseActivity only when
 * a click arrives, so a target of the wrong type fails at that point, not earlier.
 */
package com.jalmevik.daily.horoscope.activity.japanese;

import android.content.Intent;
import android.view.View;

import com.jalmevik.daily.horoscope.activity.chinese.ChineseActivity;

/**
 * 0 shows the previous sign, 1 the next sign and 2 opens the chinese horoscope.
 */
public final class HoroscopeClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                JapaneseActivity.moveToPreviousSign((JapaneseActivity) this.target);
                break;

            case 1:
                JapaneseActivity.moveToNextSign((JapaneseActivity) this.target);
                break;

            // Finishing right after startActivity removes this screen from the back stack, so Back
            // from the Chinese screen does not return here.
            case 2:
                ((JapaneseActivity) this.target).startActivity(
                        new Intent((JapaneseActivity) this.target, ChineseActivity.class));
                ((JapaneseActivity) this.target).finish();
                break;

            // throw null raises a NullPointerException, so an index outside 0 to 2 crashes on the
            // first click, not at construction.
            default:
                throw null;
        }

    }

    public HoroscopeClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

}
