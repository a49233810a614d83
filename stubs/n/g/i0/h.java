package n.g.i0;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger (the Facebook SDK is not served
 * here): f(context) is newLogger(context); field a is its AppEventsLoggerImpl, which records in memory.
 */
public final class h {

    /** The logger implementation (AppEventsLoggerImpl). */
    public final i a;

    private h(Context context) {
        this.a = new i(context);
    }

    /** AppEventsLogger.newLogger(context). */
    public static h f(Context context) {
        return new h(context);
    }
}
