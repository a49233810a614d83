/*
 * Fixes the interface languages the app offers. Each constant pairs a locale code with a flag
 * drawable, a name written in that language and a right-to-left flag. Only HEBREW and ARABIC pass
 * true for that flag.
 */
package app.language.model;

import com.jalmevik.daily.horoscope.R;

public enum Language {
    ENGLISH("en", R.drawable.flag_britain, "English"),
    RUSSIAN("ru", R.drawable.flag_russia, "Русский"),
    SPANISH("es", R.drawable.flag_spain, "Español"),
    PORTUGUESE("pt", R.drawable.flag_portuguese, "Português"),
    FRENCH("fr", R.drawable.flag_france, "Français"),
    GERMAN("de", R.drawable.flag_germany, "Deutsch"),
    ITALIAN("it", R.drawable.flag_italy, "Italiano"),
    INDONESIAN("id", R.drawable.flag_indonesia, "Indonesia"),
    TURKISH("tr", R.drawable.flag_turkish, "Türkçe"),
    HEBREW("iw", R.drawable.flag_hebrew, "עִבְרִית", true),
    POLISH("pl", R.drawable.flag_polish, "język polski"),
    ARABIC("ar", R.drawable.flag_saudi_arabia, "العربية", true),
    VIETNAMESE("vi", R.drawable.flag_vietnam, "Tiếng Việt"),
    THAI("th", R.drawable.flag_thai, "ภาษาไทย");

    public final String code;
    public final int flagResId;
    public final String displayName;
    public final boolean rightToLeft;

    /**
     * Fields are final and set once per constant, so the values are the same everywhere the enum
     * is used.
     */
    Language(String code, int flagResId, String displayName, boolean rightToLeft) {
        this.code = code;
        this.flagResId = flagResId;
        this.displayName = displayName;
        this.rightToLeft = rightToLeft;
    }

    /**
     * Lets left-to-right languages omit the flag, which then defaults to false.
     */
    Language(String code, int flagResId, String displayName) {
        this(code, flagResId, displayName, false);
    }

    /**
     * Returns the bare code, so "Language." + GERMAN yields "Language.de" rather than the constant
     * name.
     */
    @Override
    public String toString() {
        return code;
    }
}
