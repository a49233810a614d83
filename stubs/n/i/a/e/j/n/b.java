package n.i.a.e.j.n;

import android.util.Log;

/**
 * Stand-in for the Play Billing library's internal logger (the store is not served here): h(tag,
 * message) logs a warning.
 */
public final class b {
    private b() {
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
