/*
 * Injects the LanguageActivity's dependencies; LanguageBaseActivity calls it in onCreate before
 * super.onCreate.
 */
package app.language;

import com.jalmevik.daily.horoscope.activity.language.LanguageActivity;

public interface LanguageActivityInjector {

    void inject(LanguageActivity activity);
}
