package n.g.i0.a0;

/**
 * Stand-in for the Facebook SDK's com.facebook.appevents.internal.AutomaticAnalyticsLogger (not served
 * here): a() is isImplicitPurchaseLoggingEnabled(); the stand-in logs no purchases by itself, so false.
 */
public final class g {

    private g() {
    }

    public static boolean a() {
        return false;
    }
}
