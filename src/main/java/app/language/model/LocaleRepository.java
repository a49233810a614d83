package app.language.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's chosen UI language: its code, its Locale, and a Context whose resources use it.
 * The choice is stored under ":app:core:language"; the language screen writes the public fields
 * directly and then saves the code.
 */
public final class LocaleRepository implements LocaleProvider {
    /**
     * Preference key of the chosen language code. MainActivity checks it to decide whether the
     * language screen must open first.
     */
    public static final String LANGUAGE_KEY = ":app:core:language";

    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Code of the language in use, for example "en" or "iw". Never null: without a stored choice
     * it is the device language when the app supports it, otherwise "en".
     */
    public volatile String languageCode;
    /**
     * Null until the user has chosen a language (nothing stored yet). Set together with
     * languageCode when a language is picked.
     */
    public volatile Locale locale;
    public volatile Context localizedContext;
    public final MutableStateFlow<Language> selectedLanguage;
    /**
     * Emits each newly chosen language code; starts with the code in use.
     */
    public final b0.b.a.k.a<String> languageUpdater;

    public LocaleRepository(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("LocaleRepository", Context.MODE_PRIVATE);
        String saved = preferences.getString(LANGUAGE_KEY, null);
        if (saved != null) {
            languageCode = saved;
            locale = new Locale(saved, "");
        } else {
            // No choice yet: locale stays null so the language screen is shown, while texts
            // already follow the device language where possible.
            languageCode = defaultLanguageCode();
            locale = null;
        }
        localizedContext = createLocalizedContext(context, languageCode);
        selectedLanguage = StateFlowKt.MutableStateFlow(languageOf(languageCode));
        languageUpdater = b0.b.a.k.a.w(languageCode);
    }

    /**
     * The app string with this resource id, in the chosen language.
     */
    public String getString(int resId) {
        return getLocalizationContext().getString(resId);
    }

    @Override
    public String getLabel(int label) {
        return getLocalizationContext().getString(label);
    }

    /**
     * The chosen Locale, or one built from languageCode while nothing has been chosen, so it is
     * never null (callers pass it to SimpleDateFormat and String.format).
     */
    @Override
    public Locale getLocale() {
        Locale current = locale;
        return current != null ? current : new Locale(languageCode, "");
    }

    public Locale getAppLocale() {
        return getLocale();
    }

    /**
     * The language code, as sent to the server and used in share links.
     */
    public String getLanguage() {
        return languageCode;
    }

    public Context getLocalizationContext() {
        return localizedContext;
    }

    /**
     * The preferences holding the saved language, checked with contains(LANGUAGE_KEY).
     */
    public SharedPreferences getSavedLanguages() {
        return preferences;
    }

    /**
     * A context on the same base whose resources use the given language (country left empty).
     */
    public static Context createLocalizedContext(Context context, String languageCode) {
        Locale target = new Locale(languageCode, "");
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(target);
        return context.createConfigurationContext(configuration);
    }

    /**
     * The first Language whose code equals the given one; unknown codes fall back to English,
     * as on the language screen.
     */
    public static Language languageOf(String code) {
        for (Language value : Language.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return Language.ENGLISH;
    }

    /**
     * The device language when the app supports it, else "en". Newer systems report Hebrew as
     * "he" and Indonesian as "id"; the Language table uses "iw" and "id".
     */
    public static String defaultLanguageCode() {
        String device = Locale.getDefault().getLanguage();
        if ("he".equals(device)) {
            device = "iw";
        } else if ("in".equals(device)) {
            device = "id";
        }
        for (Language value : Language.values()) {
            if (value.code.equals(device)) {
                return device;
            }
        }
        return Language.ENGLISH.code;
    }
}
