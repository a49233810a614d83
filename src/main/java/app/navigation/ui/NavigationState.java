/*
 * Holds StateContent, an immutable snapshot of the zodiac sign plus flags for whether a sign is
 * selected and whether content is loaded.
 */
package app.navigation.ui;

import app.zodiac.WesternZodiac;

public final class NavigationState {

    public static final class StateContent {
        public final WesternZodiac zodiacSign;
        public final boolean isLoaded;
        public final boolean isSignSelected;

        /**
         * The parameters come as sign, isSignSelected, isLoaded, which differs from the field
         * order.
         */
        public StateContent(WesternZodiac westernZodiac, boolean isSignSelected, boolean isLoaded) {
            e0.r.b.j.e(westernZodiac, "zodiacSign");
            zodiacSign = westernZodiac;
            this.isSignSelected = isSignSelected;
            this.isLoaded = isLoaded;
        }
    }
}
