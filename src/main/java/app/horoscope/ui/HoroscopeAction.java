/*
 * Closed set of actions for the horoscope screen. One is a ShareHoroscope carrying a title and a
 * body. The others are three data-free singleton actions: Dismissed, Refresh and Cancelled.
 */
package app.horoscope.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HoroscopeAction {
    /**
     * The marker argument is ignored; each subclass passes null.
     */
    public HoroscopeAction(DefaultConstructorMarker marker) {}

    /**
     * Value type: equality, hash code and string form are all derived from title and body.
     */
    public static final class ShareHoroscope extends HoroscopeAction {
        public final String title;
        public final String body;

        public ShareHoroscope(String title, String body) {
            super(null);
            // Both values must be non-null, or construction throws.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "body");
            this.title = title;
            this.body = body;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof ShareHoroscope) {
                    ShareHoroscope other = (ShareHoroscope)object;
                    if (Intrinsics.areEqual(this.title, other.title)
                            && Intrinsics.areEqual(this.body, other.body)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String text = this.title;
            // Computes 31 * hash(title) + hash(body). For example, title "a" (97) and body "b"
            // (98) give 31*97+98 = 3105.
            int hash = (text != null ? text.hashCode() : 0) * 31;
            text = this.body;
            return hash + (text != null ? text.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ShareHoroscope(title=" + this.title + ", body=" + this.body + ")";
        }
    }

    public static final class Dismissed extends HoroscopeAction {
        /**
         * Dismissed, Refresh and Cancelled keep Object's identity equality, so a freshly
         * constructed instance is not equal to INSTANCE; compare against INSTANCE only when it is
         * the object that was passed around.
         */
        public static final HoroscopeAction.Dismissed INSTANCE = new HoroscopeAction.Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    public static final class Refresh extends HoroscopeAction {
        public static final HoroscopeAction.Refresh INSTANCE = new HoroscopeAction.Refresh();

        public Refresh() {
            super(null);
        }
    }

    public static final class Cancelled extends HoroscopeAction {
        public static final HoroscopeAction.Cancelled INSTANCE = new HoroscopeAction.Cancelled();

        public Cancelled() {
            super(null);
        }
    }
}
