package app.navigation.ui;

import app.zodiac.WesternZodiac;

import e0.r.b.j;

/**
 * Changes handed to a nested sign row on a partial rebind.
 */
public final class NavigationChange {

    /**
     * A sign whose highlight changed: its old (wasSelected) and new (isSelected) active state, as
     * SignDiffCallback reports it.
     */
    public static final class HighlightPayload {
        public final WesternZodiac zodiacSign;
        public final boolean wasSelected;
        public final boolean isSelected;

        public HighlightPayload(WesternZodiac zodiacSign, boolean wasSelected, boolean isSelected) {
            j.e(zodiacSign, "zodiacSign");
            this.zodiacSign = zodiacSign;
            this.wasSelected = wasSelected;
            this.isSelected = isSelected;
        }
    }
}
