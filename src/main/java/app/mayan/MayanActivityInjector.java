/*
 * Injects the MayanActivity's dependencies; MayanBaseActivity calls it in onCreate before
 * super.onCreate.
 */
package app.mayan;

import com.jalmevik.daily.horoscope.activity.mayan.MayanActivity;

public interface MayanActivityInjector {

    void inject(MayanActivity activity);
}
