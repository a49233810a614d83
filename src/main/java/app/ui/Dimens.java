/*
 * Converts dp values to pixels through e.y, using the application context.
 */
package app.ui;

import android.content.Context;

import com.jalmevik.daily.horoscope.OrionApplication;

import a0.a.a.c.c.c;

import n.i.a.e.f.s.e;

public final class Dimens {
    public static final Dimens INSTANCE = null;

    static {
        c.c0(DisplayDensityProvider.INSTANCE);
    }

    public static final float dpToPx(float dp) {
        Context applicationContext;
        applicationContext = OrionApplication.getAppContext();
        return e.y(applicationContext, dp);
    }

    public static final int dpToPxInt(int dp) {
        // The cast truncates toward zero, so a result of 2.75 px becomes 2.
        return (int) dpToPx(dp);
    }
}
