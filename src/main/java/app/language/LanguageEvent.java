/*
 * Defines the events sent to a LanguageSelectionListener. The only event shown is
 * SelectionChanged, a value object carrying the chosen Language, whose equality, hash code and
 * text form all derive from that one locale field.
 */
package app.language;

import e0.r.b.j;

import app.language.model.Language;

public abstract class LanguageEvent {
    /**
     * The marker parameter is ignored, and subclasses pass null.
     */
    public LanguageEvent(e0.r.b.f marker) {}

    public static final class SelectionChanged extends LanguageEvent {
        public final Language locale;

        public SelectionChanged(Language locale) {
            super(null);
            j.e(locale, "locale");
            this.locale = locale;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LanguageEvent.SelectionChanged) {
                    LanguageEvent.SelectionChanged other = (LanguageEvent.SelectionChanged) o;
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
            // Agrees with equals, so two events with equal locales give the same hash.
            return locale != null ? locale.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SelectionChanged(locale=" + locale + ")";
        }
    }
}
