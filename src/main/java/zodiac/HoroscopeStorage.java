package zodiac;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalmevik.daily.horoscope.OrionApplication;

/**
 * Daily horoscope storage: prefs is the editor of the "HoroscopeStorage" shared preferences of the application
 * context (keys such as "ARIES_randomAdvice"). Usable once OrionApplication.onCreate has run.
 */
public final class HoroscopeStorage {
    public static final SharedPreferences.Editor prefs = open();

    private HoroscopeStorage() {
    }

    private static SharedPreferences.Editor open() {
        Context context = OrionApplication.getAppContext();
        if (context == null) {
            throw new IllegalStateException("HoroscopeStorage used before the application was created");
        }
        return context.getSharedPreferences("HoroscopeStorage", Context.MODE_PRIVATE).edit();
    }
}
