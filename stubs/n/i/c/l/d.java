package n.i.c.l;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Stand-in for the short name of Firebase Crashlytics' FirebaseCrashlytics (not served here): a() is
 * getInstance(), b(t) is recordException(t); both hand on to the FirebaseCrashlytics stand-in.
 */
public final class d {

    private static final d INSTANCE = new d();

    private d() {
    }

    /** FirebaseCrashlytics.getInstance(). */
    public static d a() {
        return INSTANCE;
    }

    /** FirebaseCrashlytics.recordException(throwable). */
    public void b(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
