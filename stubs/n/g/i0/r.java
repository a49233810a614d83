package n.g.i0;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's InternalAppEventsLogger (the Facebook SDK is not served here): a is
 * its AppEventsLoggerImpl, which records in memory.
 */
public final class r {

    public final i a;

    public r(Context context, String applicationId) {
        this.a = new i(context);
    }
}
