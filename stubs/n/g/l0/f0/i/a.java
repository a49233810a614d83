package n.g.l0.f0.i;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Facebook SDK's com.facebook.internal.instrument.crashshield.CrashShieldHandler (not
 * served here): b(o) is isObjectCrashing, a(t, o) is handleThrowable, which marks o as crashing.
 */
public final class a {

    private static final Set<Object> CRASHING = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    private a() {
    }

    /** isObjectCrashing(o): true once a throwable from o was handled. */
    public static boolean b(Object o) {
        synchronized (CRASHING) {
            return CRASHING.contains(o);
        }
    }

    /** handleThrowable(t, o): remembers o as crashing and logs t. */
    public static void a(Throwable t, Object o) {
        synchronized (CRASHING) {
            CRASHING.add(o);
        }
        Log.w("CrashShieldHandler", "Crash shield caught a throwable", t);
    }
}
