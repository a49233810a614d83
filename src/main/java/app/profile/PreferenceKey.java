/*
 * Defines the names under which profile values are stored in SharedPreferences. Each nested
 * subclass passes one fixed string to the base constructor and exposes a shared INSTANCE, so
 * callers write SomeKey.INSTANCE.key instead of repeating literals. ProfileSettings reads and
 * writes through these names.
 */
package app.profile;

public abstract class PreferenceKey {
    /**
     * The exact name in the preference file; renaming it makes values already saved on a device
     * unreachable under the new name.
     */
    public final String key;

    public PreferenceKey(String str) {
        this.key = str;
    }

    /**
     * ProfileSettings stores the sign's index here as an int.
     */
    public static final class SignIdKey extends PreferenceKey {
        public static final SignIdKey INSTANCE = new SignIdKey();

        public SignIdKey() {
            super("sign_id");
        }
    }

    /**
     * Holds the birthday as text in yyyy-MM-dd form, written by ProfileSettings.setBirthday.
     */
    public static final class BirthdayKey extends PreferenceKey {
        public static final BirthdayKey INSTANCE = new BirthdayKey();

        public BirthdayKey() {
            super("horoscope/birthday");
        }
    }

    /**
     * Stored as epoch milliseconds (long), like ScanningTimeKey and OfferExpiresKey.
     */
    public static final class BridaRexTimeKey extends PreferenceKey {
        public static final BridaRexTimeKey INSTANCE = new BridaRexTimeKey();

        public BridaRexTimeKey() {
            super(":magic:ball:time");
        }
    }

    public static final class ScanningTimeKey extends PreferenceKey {
        public static final ScanningTimeKey INSTANCE = new ScanningTimeKey();

        public ScanningTimeKey() {
            super(":scanning:time");
        }
    }

    public static final class OfferExpiresKey extends PreferenceKey {
        public static final OfferExpiresKey INSTANCE = new OfferExpiresKey();

        public OfferExpiresKey() {
            super(":app:offer:expires");
        }
    }

    /**
     * Holds a HoroscopeStyle label string, not an ordinal.
     */
    public static final class NavigationStyleKey extends PreferenceKey {
        public static final NavigationStyleKey INSTANCE = new NavigationStyleKey();

        public NavigationStyleKey() {
            super(":app:navigation:style");
        }
    }

    public static final class OfferTestLaunchedKey extends PreferenceKey {
        public static final OfferTestLaunchedKey INSTANCE = new OfferTestLaunchedKey();

        public OfferTestLaunchedKey() {
            super("app:offer:test:launched");
        }
    }

    /**
     * Stored as an int, read with 0 as the default.
     */
    public static final class LauncherCountKey extends PreferenceKey {
        public static final LauncherCountKey INSTANCE = new LauncherCountKey();

        public LauncherCountKey() {
            super("app:launcher:count");
        }
    }

    /**
     * Stored as a boolean, read with false as the default.
     */
    public static final class RatingSentKey extends PreferenceKey {
        public static final RatingSentKey INSTANCE = new RatingSentKey();

        public RatingSentKey() {
            super("app:rating:sent");
        }
    }

    /**
     * Its presence marks the random profile-scope choice as already made.
     */
    public static final class ProfileScopeKey extends PreferenceKey {
        public static final ProfileScopeKey INSTANCE = new ProfileScopeKey();

        public ProfileScopeKey() {
            super("app:profile:scope");
        }
    }
}
