package n.g;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (Facebook login is not served here): k is the
 * application context (null until sdkInitialize), b() getApplicationContext(), c() getApplicationId()
 * (the manifest's com.facebook.sdk.ApplicationId, if any), e() getAutoLogAppEventsEnabled().
 */
public final class n_2 {

    public static volatile Context k;

    private n_2() {
    }

    /** sdkInitialize(context): keeps the application context; later calls change nothing. */
    public static synchronized void sdkInitialize(Context context) {
        if (k == null && context != null) {
            k = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** getApplicationContext(); the SDK must be initialized. */
    public static Context b() {
        n.g.l0.b0_2.f();
        return k;
    }

    /** getApplicationId(): the manifest's com.facebook.sdk.ApplicationId meta-data, or null (also before initialization). */
    public static String c() {
        if (k == null) {
            return null;
        }
        try {
            ApplicationInfo info = k.getPackageManager().getApplicationInfo(k.getPackageName(), PackageManager.GET_META_DATA);
            Object id = info.metaData != null ? info.metaData.get("com.facebook.sdk.ApplicationId") : null;
            return id != null ? String.valueOf(id) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** getAutoLogAppEventsEnabled(): on, the SDK's default. */
    public static boolean e() {
        return true;
    }
}
