/*
 * Defines the user properties that AnalyticsTracker.setUserProperty accepts, each pairing a fixed
 * property name with one string value. The tracker uses the name as the key and the value as that
 * key's value; for example, NavigationStyleProperty("tabs") gives Navigation Style=tabs. All three
 * subclasses pass true for amplitudeEnabled, so each is also sent to the n.c.a.b.a() client, and
 * their equals and hashCode compare only the single value field.
 */
package app.analytics.events;

import e0.r.b.f;
import e0.r.b.j;

import n.d.b.a.a;

/**
 * Each subclass must also be handled in AnalyticsTracker.setUserProperty, which throws for any
 * type it does not test for.
 */
public abstract class UserProperty {
    /**
     * Gates only the n.c.a.b.a() step in setUserProperty; FirebaseAnalytics receives every
     * property.
     */
    public final boolean amplitudeEnabled;

    /**
     * Used as the property key by every sink, so renaming it reports the value under a new
     * property.
     */
    public final String name;

    // fVar is only a marker parameter and is never read
    public UserProperty(String str, boolean z, f fVar) {
        this.name = str;
        this.amplitudeEnabled = z;
    }

    public static final class NavigationStyleProperty extends UserProperty {
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof NavigationStyleProperty) || !j.a(this.style, ((NavigationStyleProperty) obj).style)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            String str = this.style;
            return str != null ? str.hashCode() : 0;
        }

        /**
         * Only toString uses the label NavigationStyleTest; the key sent is the name "Navigation
         * Style".
         */
        public String toString() {
            return a.u(a.y("NavigationStyleTest(style="), this.style, ")");
        }

        public NavigationStyleProperty(String style) {
            super("Navigation Style", true, null);
            j.e(style, "style");
            this.style = style;
        }

        public final String style;
    }

    public static final class NewOnboardingProperty extends UserProperty {
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof NewOnboardingProperty) || !j.a(this.value, ((NewOnboardingProperty) obj).value)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            String str = this.value;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return a.u(a.y("NewOnboarding(value="), this.value, ")");
        }

        public NewOnboardingProperty(String value) {
            super("New Onboarding", true, null);
            j.e(value, "value");
            this.value = value;
        }

        public final String value;
    }

    public static final class TimingScreenProperty extends UserProperty {
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof TimingScreenProperty) || !j.a(this.timingStyle, ((TimingScreenProperty) obj).timingStyle)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            String str = this.timingStyle;
            return str != null ? str.hashCode() : 0;
        }

        /**
         * Labelled TimingStyle here only, while the key sent is "Timing Screen".
         */
        public String toString() {
            return a.u(a.y("TimingStyle(timingStyle="), this.timingStyle, ")");
        }

        public TimingScreenProperty(String timingStyle) {
            super("Timing Screen", true, null);
            j.e(timingStyle, "timingStyle");
            this.timingStyle = timingStyle;
        }

        public final String timingStyle;
    }
}
