/*
 * Supplies the display density of the application's resources. b() reads it anew on every call, so
 * nothing is cached here. The shared INSTANCE is passed to c.c0 by Dimens.
 */
package app.ui;

import android.content.res.Resources;

import com.jalmevik.daily.horoscope.OrionApplication;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

public final class DisplayDensityProvider extends k implements a<Float> {
    public static final DisplayDensityProvider INSTANCE = new DisplayDensityProvider();

    public DisplayDensityProvider() {
        super(0);
    }

    @Override
    public final Float b() {
        Resources resources = OrionApplication.getAppContext().getResources();
        j.d(resources, "OrionApplication.applicationContext.resources");
        return resources.getDisplayMetrics().density;
    }
}
