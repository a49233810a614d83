/*
 * Wraps one Language as a value whose equality, hash code and text form depend on that locale
 * alone. The constructor does no check, so the locale may be null.
 */
package app.language;

import e0.r.b.j;

import app.language.model.Language;

public final class LanguageSelection {
    public final Language locale;

    public LanguageSelection(Language locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LanguageSelection) {
                LanguageSelection other = (LanguageSelection) o;
                if (j.a(locale, other.locale)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Language locale = this.locale;
        // A null locale hashes to 0.
        return locale != null ? locale.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LanguageSelection(locale=" + locale + ")";
    }
}
