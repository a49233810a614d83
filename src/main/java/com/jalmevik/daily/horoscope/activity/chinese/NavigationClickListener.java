/*
 * One click listener class serves three buttons, chosen by index: 0 starts MayanActivity from the
 * owner and then finishes it, and 1 and 2 call ChineseActivity.previousSign and nextSign. The
 * owner is stored as Object and cast to ChineseActivity on each click, so it must be that
 * activity.
 */
package com.jalmevik.daily.horoscope.activity.chinese;

import android.content.Intent;
import android.view.View;

import com.jalmevik.daily.horoscope.activity.mayan.MayanActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final int index;
    public final Object owner;

    public NavigationClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                ChineseActivity.previousSign((ChineseActivity) this.owner);
                return;
            } else if (i == 2) {
                ChineseActivity.nextSign((ChineseActivity) this.owner);
                return;
            } else {
                throw null;
            }
        }
        ((ChineseActivity) this.owner).startActivity(new Intent((ChineseActivity) this.owner, MayanActivity.class));
        ((ChineseActivity) this.owner).finish();
    }
}
