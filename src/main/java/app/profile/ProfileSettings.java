/*
 * Loads the user profile from the "ProfileManager" preference file into public fields when
 * constructed, and writes each field back through its setter. The constructor first fills
 * defaults. It then reads each stored key, or on a first run picks a value (random profile scope
 * and style, offer expiry one day ahead) and saves it directly, reporting the random choices to
 * the tracker. Setters persist only once initialized is set at the end of the constructor, so
 * loading does not rewrite what it just read. Assigning the public fields directly skips storage.
 */
package app.profile;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.random.Random;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.UserProperty;
import app.profile.PreferenceKey.BirthdayKey;
import app.profile.PreferenceKey.LauncherCountKey;
import app.profile.PreferenceKey.BridaRexTimeKey;
import app.profile.PreferenceKey.NavigationStyleKey;
import app.profile.PreferenceKey.OfferExpiresKey;
import app.profile.PreferenceKey.ProfileScopeKey;
import app.profile.PreferenceKey.RatingSentKey;
import app.profile.PreferenceKey.ScanningTimeKey;
import app.profile.PreferenceKey.SignIdKey;
import app.zodiac.WesternZodiac;
import app.navigation.ui.HoroscopeStyle;

public final class ProfileSettings {
    public final AnalyticsTracker eventController;
    public final Context context;
    /**
     * Stays at the moment of construction when no birthday is stored or the stored text fails to
     * parse.
     */
    public Calendar birthday;
    public WesternZodiac sign;
    public Calendar bridaRexTime;
    public Calendar scanningTime;
    public Calendar offerExpires;
    public HoroscopeStyle selectedCategory;
    public int launcherCount;
    public boolean ratingSent;
    public boolean profileScope;
    /**
     * Gate for every setter: false while the constructor loads, true afterwards.
     */
    public boolean initialized;
    /**
     * When true, MainActivity writes the offer key the first time it shows the gift dialog, so the
     * dialog shows once; false (the default) keeps offering it on each fresh start until offerExpires.
     */
    public boolean showGiftOnce;

    public ProfileSettings(Context context, AnalyticsTracker eventController) {
        this.context = context;
        this.eventController = eventController;
        Calendar birthdayDefault = Calendar.getInstance();
        birthday = birthdayDefault;
        sign = WesternZodiac.ARIES;
        Calendar bridaRexDefault = Calendar.getInstance();
        bridaRexTime = bridaRexDefault;
        Calendar scanningDefault = Calendar.getInstance();
        scanningTime = scanningDefault;
        Calendar offerDefault = Calendar.getInstance();
        offerExpires = offerDefault;
        // Matches the stored int against each WesternZodiac index; a number matching none falls
        // back to ARIES. With no key at all, sign stays ARIES without being saved.
        if (hasSignId()) {
            int signId = getPreferences().getInt(SignIdKey.INSTANCE.key, 0);
            WesternZodiac savedSign = null;
            for (WesternZodiac zodiac : WesternZodiac.values()) {
                if (signId == zodiac.index) {
                    savedSign = zodiac;
                    break;
                }
            }
            if (savedSign == null) {
                savedSign = WesternZodiac.ARIES;
            }
            setSign(savedSign);
        }
        if (getPreferences().contains(ProfileScopeKey.INSTANCE.key)) {
            setProfileScope(getPreferences().getBoolean(ProfileScopeKey.INSTANCE.key, false));
        } else {
            // First launch: pick the onboarding variant at random and report it
            boolean no_onboarding = Random.Default.nextBoolean();
            // Reports "new" when the draw is true and "default" when false; the same value becomes
            // profileScope.
            eventController.setUserProperty(new UserProperty.NewOnboardingProperty(no_onboarding ? "new" : "default"));
            setProfileScope(no_onboarding);
            // Written directly because setProfileScope does not store before initialization; this
            // keeps the draw fixed on later launches.
            getPreferences().edit().putBoolean(ProfileScopeKey.INSTANCE.key, no_onboarding).apply();
        }
        // The fallback passed to getLong only matters if the key disappears between contains and
        // the read.
        if (getPreferences().contains(BridaRexTimeKey.INSTANCE.key)) {
            Calendar c = Calendar.getInstance();
            SharedPreferences pref = getPreferences();
            String key = BridaRexTimeKey.INSTANCE.key;
            Calendar now = Calendar.getInstance();
            c.setTimeInMillis(pref.getLong(key, now.getTimeInMillis()));
            setBridaRexTime(c);
        }
        else {
            Calendar c = Calendar.getInstance();
            // The same time of day yesterday. It is
            // not saved until the setter runs after initialization.
            c.add(Calendar.DAY_OF_YEAR, -1);
            setBridaRexTime(c);
        }
        // Same scheme as above: the stored millis, or the same time yesterday, which is not saved
        // here.
        if (getPreferences().contains(ScanningTimeKey.INSTANCE.key)) {
            Calendar c = Calendar.getInstance();
            SharedPreferences pref = getPreferences();
            String key = ScanningTimeKey.INSTANCE.key;
            Calendar now = Calendar.getInstance();
            c.setTimeInMillis(pref.getLong(key, now.getTimeInMillis()));
            setScanningTime(c);
        } else {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_YEAR, -1);
            setScanningTime(c);
        }
        // Parses with the yyyy-MM-dd pattern in the default locale; a null result or any exception
        // leaves birthday at its construction-time value.
        if (getPreferences().contains(BirthdayKey.INSTANCE.key)) {
            String string = getPreferences().getString(BirthdayKey.INSTANCE.key, "06.08.1986");
            try {
                String pattern = "yyyy-MM-dd";
                Locale locale = Locale.getDefault();
                Date parse = new SimpleDateFormat(pattern, locale).parse(string);
                if (parse != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(parse);
                    setBirthday(c);
                }
            } catch (Exception unused) {
            }
        }
        // Looks the stored label up among HoroscopeStyle values. A label matching none leaves
        // selectedCategory null and keeps that label in storage.
        HoroscopeStyle savedStyle = null;
        if (getPreferences().contains(NavigationStyleKey.INSTANCE.key)) {
            String styleLabel = getPreferences().getString(NavigationStyleKey.INSTANCE.key, null);
            if (styleLabel != null) {
                HoroscopeStyle[] values = HoroscopeStyle.values();
                int index = 0;
                while (index < values.length) {
                    HoroscopeStyle style = values[index];
                    if (styleLabel.equals(style.label)) {
                        savedStyle = style;
                        break;
                    }
                    index++;
                }

                if (savedStyle != null) {
                    setSelectedCategory(savedStyle);
                }
            }
        } else {
            // No style stored yet: assign one at random and report it
            HoroscopeStyle[] styles = HoroscopeStyle.values();
            // nextInt(from, until) excludes until, so the index stays between 0 and length minus
            // 1.
            HoroscopeStyle randomStyle = HoroscopeStyle.values()[Random.Default.nextInt(0, styles.length)];
            // Saved directly for the same reason as the profile scope, so the style stays fixed
            // from here on.
            getPreferences().edit().putString(NavigationStyleKey.INSTANCE.key, randomStyle.label).apply();
            eventController.setUserProperty(new UserProperty.NavigationStyleProperty(randomStyle.label));
            setSelectedCategory(randomStyle);
        }
        // A first start at 10:00 stores 10:00 next day; later starts read that value back rather
        // than adding another day, so the expiry does not move.
        if (getPreferences().contains(OfferExpiresKey.INSTANCE.key)) {
            Calendar expires = Calendar.getInstance();
            Calendar fallback = Calendar.getInstance();
            fallback.add(Calendar.DAY_OF_YEAR, 1);
            long expiresMillis = getPreferences().getLong(OfferExpiresKey.INSTANCE.key, fallback.getTimeInMillis());
            expires.setTimeInMillis(expiresMillis);
            setOfferExpires(expires);
        } else {
            Calendar expires = Calendar.getInstance();
            expires.add(Calendar.DAY_OF_YEAR, 1);
            getPreferences().edit().putLong(OfferExpiresKey.INSTANCE.key, expires.getTimeInMillis()).apply();
            setOfferExpires(expires);
        }
        // Missing keys give false and 0; these defaults are not written.
        setRatingSent(getPreferences().getBoolean(RatingSentKey.INSTANCE.key, false));
        setLauncherCount(getPreferences().getInt(LauncherCountKey.INSTANCE.key, 0));
        // From here on setters persist. Setting it earlier would make the loaders above write back
        // each value they read, including the unsaved yesterday defaults.
        initialized = true;
    }

    /**
     * Context.getSharedPreferences returns the same object for the same name, so repeated calls
     * share one store.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ProfileManager", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    /**
     * Tells whether a sign was ever saved, which the sign field alone cannot show since it is
     * ARIES either way.
     */
    public final boolean hasSignId() {
        return getPreferences().contains(SignIdKey.INSTANCE.key);
    }

    public final void setBridaRexTime(Calendar value) {
        bridaRexTime = value;
        if (initialized) {
            // apply() updates the in-memory store at once and writes to disk in the background, so
            // a read right after sees the new value.
            getPreferences().edit().putLong(BridaRexTimeKey.INSTANCE.key, value.getTimeInMillis()).apply();
        }
    }

    public final void setScanningTime(Calendar value) {
        scanningTime = value;
        if (initialized) {
            getPreferences().edit().putLong(ScanningTimeKey.INSTANCE.key, value.getTimeInMillis()).apply();
        }
    }

    public final void setLauncherCount(int value) {
        launcherCount = value;
        if (initialized) {
            getPreferences().edit().putInt(LauncherCountKey.INSTANCE.key, launcherCount).apply();
        }
    }

    /**
     * Passing null removes the key, so the next construction finds no style and draws a new random
     * one.
     */
    public final void setSelectedCategory(HoroscopeStyle value) {
        selectedCategory = value;
        if (initialized) {
            if (value != null) {
                getPreferences().edit().putString(NavigationStyleKey.INSTANCE.key, value.label).apply();
            } else {
                getPreferences().edit().remove(NavigationStyleKey.INSTANCE.key).apply();
            }
        }
    }

    public final void setProfileScope(boolean value) {
        profileScope = value;
        if (initialized) {
            getPreferences().edit().putBoolean(ProfileScopeKey.INSTANCE.key, profileScope).apply();
        }
    }

    public final void setOfferExpires(Calendar value) {
        offerExpires = value;
        if (initialized) {
            getPreferences().edit().putLong(OfferExpiresKey.INSTANCE.key, offerExpires.getTimeInMillis()).apply();
        }
    }

    public final void setRatingSent(boolean value) {
        ratingSent = value;
        if (initialized) {
            getPreferences().edit().putBoolean(RatingSentKey.INSTANCE.key, ratingSent).apply();
        }
    }

    /**
     * Formats with the default locale, as the constructor does when parsing.
     */
    public final void setBirthday(Calendar value) {
        birthday = value;
        if (initialized) {
            // Stored in the same pattern the constructor parses
            getPreferences().edit().putString(BirthdayKey.INSTANCE.key, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(value.getTime())).apply();
        }
    }

    public final void setSign(WesternZodiac value) {
        sign = value;
        if (initialized) {
            // Stores the index that the constructor matches back to a WesternZodiac.
            getPreferences().edit().putInt(SignIdKey.INSTANCE.key, value.index).apply();
        }
    }
}
