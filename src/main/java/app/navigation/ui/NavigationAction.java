/*
 * Closed set of actions that navigation rows send to NavigationFragment.onAction. Actions without
 * data are singleton subclasses that use identity equality. SignSelected carries a WesternZodiac
 * and compares by value, so two selections of the same sign are equal.
 */
package app.navigation.ui;

import app.zodiac.WesternZodiac;

public abstract class NavigationAction {

    /**
     * Each data-free action keeps no state and is used through INSTANCE. The constructor is
     * public, but a new instance is not equal to INSTANCE, so the dispatcher's equality checks
     * would skip it.
     */
    public static final class DruidsAction extends NavigationAction {
        public static final DruidsAction INSTANCE = new DruidsAction();

        public DruidsAction() {
            super(null);
        }
    }

    public static final class HelpAction extends NavigationAction {
        public static final HelpAction INSTANCE = new HelpAction();

        public HelpAction() {
            super(null);
        }
    }

    public static final class HoroscopeAction extends NavigationAction {
        public static final HoroscopeAction INSTANCE = new HoroscopeAction();

        public HoroscopeAction() {
            super(null);
        }
    }

    public static final class JapaneseAction extends NavigationAction {
        public static final JapaneseAction INSTANCE = new JapaneseAction();

        public JapaneseAction() {
            super(null);
        }
    }

    public static final class BridaRexAction extends NavigationAction {
        public static final BridaRexAction INSTANCE = new BridaRexAction();

        public BridaRexAction() {
            super(null);
        }
    }

    public static final class MayanAction extends NavigationAction {
        public static final MayanAction INSTANCE = new MayanAction();

        public MayanAction() {
            super(null);
        }
    }

    public static final class PalmScannerAction extends NavigationAction {
        public static final PalmScannerAction INSTANCE = new PalmScannerAction();

        public PalmScannerAction() {
            super(null);
        }
    }

    public static final class SelvelinAction extends NavigationAction {
        public static final SelvelinAction INSTANCE = new SelvelinAction();

        public SelvelinAction() {
            super(null);
        }
    }

    public static final class ShareAction extends NavigationAction {
        public static final ShareAction INSTANCE = new ShareAction();

        public ShareAction() {
            super(null);
        }
    }

    /**
     * Sent when the user picks a sign; its equality, hash and text come only from sign.
     */
    public static final class SignSelected extends NavigationAction {
        public final WesternZodiac sign;

        public SignSelected(WesternZodiac sign) {
            super(null);
            e0.r.b.j.e(sign, "sign");
            this.sign = sign;
        }

        /**
         * The same sign gives the same hash, which keeps hashCode consistent with equals.
         */
        @Override
        public int hashCode() {
            WesternZodiac westernZodiac = this.sign;
            if (westernZodiac != null) {
                return westernZodiac.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal when the other object is a SignSelected whose sign passes the j.a
                // comparison; the same reference short-circuits to true.
                return (obj instanceof SignSelected) && e0.r.b.j.a(this.sign, ((SignSelected) obj).sign);
            }
            return true;
        }

        @Override
        public String toString() {
            // Produces Sign(sign=<sign>), using the sign's own toString.
            StringBuilder builder = n.d.b.a.a.y("Sign(sign=");
            builder.append(this.sign);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The marker argument is ignored; every subclass in this hierarchy passes null.
     */
    public NavigationAction(e0.r.b.f marker) {
    }
}
