/*
 * Declares the one call that fills a HoroscopeActivity's injected fields.
 */
package app.di.horoscope;

import com.jalmevik.daily.horoscope.activity.horoscope.HoroscopeActivity;

public interface HoroscopeActivityInjector {

    void injectHoroscopeActivity(HoroscopeActivity activity);

}
