/*
 * Defines the closed set of analytics events that AnalyticsTracker.logEvent receives, each
 * carrying an event name and a flag saying whether the event also goes to the client returned by
 * n.c.a.b.a(). Events without a payload are singletons reached through a static INSTANCE, so
 * callers pass the same object every time. Events with a payload hold final string or map fields
 * that the tracker reads through instanceof checks to build its parameter map. Payload events
 * define equals and hashCode over those fields only, so two events of the same subclass with equal
 * payloads compare equal. The name string set in each constructor is the name the tracker reports,
 * so changing it changes the reported event.
 */
package app.analytics.events;

import e0.r.b.f;
import e0.r.b.j;

import java.util.Map;

import n.d.b.a.a;

/**
 * Base of every event; subclasses fix name and amplitudeEnabled in their constructors, and both
 * fields are final, so an event's routing cannot change after it is built.
 */
public abstract class AnalyticsEvent {
    /**
     * When true, logEvent also sends the event as a JSONObject to the client from n.c.a.b.a(); the
     * other sinks receive the event whatever this flag holds.
     */
    public final boolean amplitudeEnabled;

    /**
     * The event name every sink receives; the tracker uses it unchanged as the reported name.
     */
    public final String name;

    // fVar is only a marker parameter and is never read
    public AnalyticsEvent(String str, boolean z, f fVar) {
        this.name = str;
        this.amplitudeEnabled = z;
    }

    /**
     * Groups the intro events; the tracker maps both subclasses to a single "Result" parameter.
     */
    public abstract static class IntroEvent extends AnalyticsEvent {
        public IntroEvent(String str, boolean z, f fVar) {
            super(str, z, null);
        }

        /**
         * Its constructor passes a null name and false, so logEvent skips the n.c.a.b.a() client
         * for it and sends a "Result" entry with a null value to the remaining sinks.
         */
        public static final class IntroNonRequiredEvent extends IntroEvent {
            public String screenName;

            public boolean equals(Object obj) {
                return this == obj || obj instanceof IntroNonRequiredEvent && j.a(null, ((IntroNonRequiredEvent) obj).screenName);
            }

            public int hashCode() {
                return 0;
            }

            public String toString() {
                return "NonRequired(screenName=null)";
            }

            protected IntroNonRequiredEvent() {
                super(null, false, null);
            }
        }

        /**
         * Reported as "Intro: Screen" with the screen name as the "Result" parameter; for example,
         * screenName "welcome" becomes the entry Result=welcome.
         */
        public static final class IntroScreenEvent extends IntroEvent {
            public final String screenName;

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof IntroScreenEvent) || !j.a(this.screenName, ((IntroScreenEvent) obj).screenName)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Hashes screenName alone, matching equals; a null field yields 0, so hashCode cannot
             * throw.
             */
            public int hashCode() {
                String str = this.screenName;
                return str != null ? str.hashCode() : 0;
            }

            public String toString() {
                return a.u(a.y("Required(screenName="), this.screenName, ")");
            }

            /**
             * Name and flag are fixed here, so only screenName varies between instances.
             */
            public IntroScreenEvent(String screenName) {
                super("Intro: Screen", true, null);
                j.e(screenName, "screenName");
                this.screenName = screenName;
            }
        }
    }

    /**
     * Has no payload, so a single shared INSTANCE is enough; it keeps Object's identity-based
     * equals.
     */
    public static final class AppMainScreenStarted extends AnalyticsEvent {
        public static final AppMainScreenStarted INSTANCE;

        static {
            INSTANCE = new AppMainScreenStarted();
        }

        public AppMainScreenStarted() {
            super("App: main screen", true, null);
        }
    }

    /**
     * Subscription events always pass false for amplitudeEnabled, so logEvent never sends them to
     * the n.c.a.b.a() client, and only the other sinks see them.
     */
    public abstract static class SubscriptionEvent extends AnalyticsEvent {
        public SubscriptionEvent(String str, f fVar) {
            super(str, false, null);
        }

        /**
         * Carries result, type and source, which logEvent sends under the keys "Result", "Type"
         * and "Source".
         */
        public static final class SubscriptionPassedEvent extends SubscriptionEvent {
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof SubscriptionPassedEvent) || !j.a(this.result, ((SubscriptionPassedEvent) obj).result) || !j.a(this.type, ((SubscriptionPassedEvent) obj).type) || !j.a(this.source, ((SubscriptionPassedEvent) obj).source)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Combines the fields in the order result, type, source with a multiplier of 31, a
             * null field counting as 0; for result "a", type "b" and source "c" (hash codes 97,
             * 98, 99) the value is (97*31+98)*31+99 = 96354.
             */
            public int hashCode() {
                String str = this.result;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.type;
                int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
                String str3 = this.source;
                if (str3 != null) {
                    i = str3.hashCode();
                }
                return hashCode2 + i;
            }

            public String toString() {
                StringBuilder y = a.y("Passed(result=");
                y.append(this.result);
                y.append(", type=");
                y.append(this.type);
                y.append(", source=");
                return a.u(y, this.source, ")");
            }

            public SubscriptionPassedEvent(String result, String type, String source) {
                super("Subscription passed", null);
                j.e(result, "result");
                j.e(type, "type");
                j.e(source, "source");
                this.result = result;
                this.type = type;
                this.source = source;
            }

            public final String result;
            public final String source;
            public final String type;
        }

        /**
         * Carries only type and source; logEvent sends them under "Type" and "Source" and adds no
         * "Result" key.
         */
        public static final class SubscriptionShownEvent extends SubscriptionEvent {
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof SubscriptionShownEvent) || !j.a(this.type, ((SubscriptionShownEvent) obj).type) || !j.a(this.source, ((SubscriptionShownEvent) obj).source)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Uses the same scheme as the passed event over two fields: type "a" and source "b"
             * give 97*31+98 = 3105.
             */
            public int hashCode() {
                String str = this.type;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.source;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder y = a.y("Shown(type=");
                y.append(this.type);
                y.append(", source=");
                return a.u(y, this.source, ")");
            }

            public SubscriptionShownEvent(String type, String source) {
                super("Subscription shown", null);
                j.e(type, "type");
                j.e(source, "source");
                this.type = type;
                this.source = source;
            }

            public final String source;
            public final String type;
        }
    }

    /**
     * Like IntroNonRequiredEvent, it is built with a null name and a false flag, and logEvent
     * sends it with a single "Result" entry whose value is null.
     */
    public static final class ReferrerEvent extends AnalyticsEvent {
        public String referrerUrl;

        public boolean equals(Object obj) {
            return this == obj || obj instanceof ReferrerEvent && j.a(null, ((ReferrerEvent) obj).referrerUrl);
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "Referrer(referrerUrl=null)";
        }

        protected ReferrerEvent() {
            super(null, false, null);
        }
    }

    /**
     * logEvent uses this map itself as the parameter map, so its keys and values become the event
     * parameters unchanged and no fixed key names apply.
     */
    public static final class AppLinkEvent extends AnalyticsEvent {
        public final Map<String, String> data;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof AppLinkEvent) || !j.a(this.data, ((AppLinkEvent) obj).data)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Delegates to the map's own content-based hashCode, so maps with the same entries give
         * equal events and equal hashes.
         */
        public int hashCode() {
            Map<String, String> map = this.data;
            return map != null ? map.hashCode() : 0;
        }

        public String toString() {
            StringBuilder y = a.y("AppLinkEvent(data=");
            y.append(this.data);
            y.append(")");
            return y.toString();
        }

        public AppLinkEvent(Map<String, String> data) {
            super("AppLinkEvent", true, null);
            j.e(data, "data");
            this.data = data;
        }
    }

    /**
     * Sent as "Rating Sent" with the rating string as the "Result" parameter.
     */
    public static final class RatingSentEvent extends AnalyticsEvent {
        public final String rating;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof RatingSentEvent) || !j.a(this.rating, ((RatingSentEvent) obj).rating)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            String str = this.rating;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return a.u(a.y("RatingSent(rating="), this.rating, ")");
        }

        public RatingSentEvent(String rating) {
            super("Rating Sent", true, null);
            j.e(rating, "rating");
            this.rating = rating;
        }
    }

    /**
     * Has no payload, so it is a singleton; logEvent has no branch for it and sends an empty
     * parameter map.
     */
    public static final class SelvelinStarted extends AnalyticsEvent {
        public static final SelvelinStarted INSTANCE;

        static {
            INSTANCE = new SelvelinStarted();
        }

        public SelvelinStarted() {
            super("App: Selvelin Started", true, null);
        }
    }

    /**
     * Program events carry no payload; both subclasses are singletons and go out with an empty
     * parameter map.
     */
    public abstract static class ProgramEvent extends AnalyticsEvent {
        public ProgramEvent(String str, boolean z, f fVar) {
            super(str, z, null);
        }

        public static final class ProgramStartedEvent extends ProgramEvent {
            public static final ProgramStartedEvent INSTANCE;

            static {
                INSTANCE = new ProgramStartedEvent();
            }

            public ProgramStartedEvent() {
                super("Program Started", true, null);
            }
        }

        public static final class ProgramCompletedEvent extends ProgramEvent {
            public static final ProgramCompletedEvent INSTANCE;

            static {
                INSTANCE = new ProgramCompletedEvent();
            }

            public ProgramCompletedEvent() {
                super("Program Completed", true, null);
            }
        }
    }

    /**
     * Each started event from here on is a payload-free singleton that differs only in its name
     * string, and each passes true for amplitudeEnabled.
     */
    public static final class ScannerStarted extends AnalyticsEvent {
        public static final ScannerStarted INSTANCE;

        static {
            INSTANCE = new ScannerStarted();
        }

        public ScannerStarted() {
            super("Scanner Started", true, null);
        }
    }

    public static final class BallStarted extends AnalyticsEvent {
        public static final BallStarted INSTANCE;

        static {
            INSTANCE = new BallStarted();
        }

        public BallStarted() {
            super("Ball Started", true, null);
        }
    }

    public static final class JapaneseStarted extends AnalyticsEvent {
        public static final JapaneseStarted INSTANCE;

        static {
            INSTANCE = new JapaneseStarted();
        }

        public JapaneseStarted() {
            super("Japanese Started", true, null);
        }
    }

    public static final class DruidsStarted extends AnalyticsEvent {
        public static final DruidsStarted INSTANCE;

        static {
            INSTANCE = new DruidsStarted();
        }

        public DruidsStarted() {
            super("Druids Started", true, null);
        }
    }

    public static final class ChineseStarted extends AnalyticsEvent {
        public static final ChineseStarted INSTANCE;

        static {
            INSTANCE = new ChineseStarted();
        }

        public ChineseStarted() {
            super("Chinese Started", true, null);
        }
    }

    public static final class MayanStarted extends AnalyticsEvent {
        public static final MayanStarted INSTANCE;

        static {
            INSTANCE = new MayanStarted();
        }

        public MayanStarted() {
            super("Mayan Started", true, null);
        }
    }

    public static final class CompatibilityStarted extends AnalyticsEvent {
        public static final CompatibilityStarted INSTANCE;

        static {
            INSTANCE = new CompatibilityStarted();
        }

        public CompatibilityStarted() {
            super("Compatibility Started", true, null);
        }
    }

    public static final class TaroStarted extends AnalyticsEvent {
        public static final TaroStarted INSTANCE;

        static {
            INSTANCE = new TaroStarted();
        }

        public TaroStarted() {
            super("Taro Started", true, null);
        }
    }

    /**
     * The last of the singletons; a new payload-free event can follow this pattern with no change
     * in AnalyticsTracker, which sends an empty map for any type it does not test for.
     */
    public static final class HoroscopeStarted extends AnalyticsEvent {
        public static final HoroscopeStarted INSTANCE;

        static {
            INSTANCE = new HoroscopeStarted();
        }

        public HoroscopeStarted() {
            super("Horoscope Started", true, null);
        }
    }
}
