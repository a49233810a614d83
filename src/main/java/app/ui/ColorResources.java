/*
 * Holds two color ints read from the application context's resources once, when the class is
 * initialized; later configuration changes do not refresh them.
 */
package app.ui;

import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.R;

import y.k.f.a;

public final class ColorResources {
    public static final ColorResources INSTANCE = null;
    public static final int unselectedColor = a.c(OrionApplication.getAppContext(), R.color.color_main_unselected);
    public static final int primaryColor = a.c(OrionApplication.getAppContext(), R.color.color_primary);
}
