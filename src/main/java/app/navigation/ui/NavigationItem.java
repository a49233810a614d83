/*
 * Base type for rows of the navigation list. It has four final subclasses, and each carries the
 * LocaleProvider its binder reads labels from. StyleItem adds a HoroscopeStyle and SignItem a
 * WesternZodiac. ChiromancerItem and HoroscopeItem hold only the provider. NavigationDiffCallback
 * branches on exactly these four subclasses, so a fifth one would reach its throw.
 */
package app.navigation.ui;

import app.language.model.LocaleProvider;
import app.zodiac.WesternZodiac;

public abstract class NavigationItem {
    /**
     * The binders read this field after casting the holder's item to the subclass they expect.
     */
    public final LocaleProvider localeRepository;

    public NavigationItem(LocaleProvider localeProvider, e0.r.b.f marker) {
        localeRepository = localeProvider;
    }

    public static final class StyleItem extends NavigationItem {
        public final HoroscopeStyle style;

        public StyleItem(LocaleProvider localeProvider, HoroscopeStyle horoscopeStyle) {
            super(localeProvider, null);
            e0.r.b.j.e(localeProvider, "localeRepository");
            e0.r.b.j.e(horoscopeStyle, "style");
            style = horoscopeStyle;
        }
    }

    public static final class SignItem extends NavigationItem {
        /**
         * NavigationDiffCallback compares this with == to decide whether two SignItems match.
         */
        public final WesternZodiac currentSign;

        public SignItem(WesternZodiac westernZodiac, LocaleProvider localeProvider) {
            super(localeProvider, null);
            e0.r.b.j.e(westernZodiac, "currentSign");
            e0.r.b.j.e(localeProvider, "localeRepository");
            currentSign = westernZodiac;
        }
    }

    public static final class ChiromancerItem extends NavigationItem {

        public ChiromancerItem(LocaleProvider localeProvider) {
            super(localeProvider, null);
            e0.r.b.j.e(localeProvider, "localeRepository");
        }
    }

    public static final class HoroscopeItem extends NavigationItem {

        public HoroscopeItem(LocaleProvider localeProvider) {
            super(localeProvider, null);
            e0.r.b.j.e(localeProvider, "localeRepository");
        }
    }
}
