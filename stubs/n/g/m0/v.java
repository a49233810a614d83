package n.g.m0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's LoginManager (Facebook login is not served here): a() is
 * getInstance(), b(permission) isPublishPermission, a_5/b_3/d_4 the login behavior, default audience
 * and auth type, c(...) logCompleteLogin, d(resultCode, data, callback) onActivityResult. The
 * FacebookActivity stand-in logs nobody in, so a result is always "cancelled" (or an error).
 */
public final class v {

    private static final Set<String> OTHER_PUBLISH_PERMISSIONS =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("ads_management", "create_event", "rsvp_event")));

    private static volatile v instance;

    public LoginBehavior a_5 = LoginBehavior.NATIVE_WITH_FALLBACK;
    public DefaultAudience b_3 = DefaultAudience.FRIENDS;
    public String d_4 = "rerequest";

    private v() {
    }

    /** getInstance(). */
    public static v a() {
        if (instance == null) {
            synchronized (v.class) {
                if (instance == null) {
                    instance = new v();
                }
            }
        }
        return instance;
    }

    /** isPublishPermission(permission). */
    public static boolean b(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || OTHER_PUBLISH_PERMISSIONS.contains(permission));
    }

    /** logCompleteLogin(context, code, loggingExtras, exception, wasLoginActivityTried, request). */
    public void c(Context context, p.e.b code, Map<String, String> loggingExtras, Exception exception,
            boolean wasLoginActivityTried, p.d request) {
        r logger = y.a0.w_2.r(context);
        if (logger == null) {
            return;
        }
        logger.logCompleteLogin(request != null ? request.k : null, code, exception);
    }

    /**
     * onActivityResult(resultCode, data, callback): a cancelled result is reported as onCancel;
     * anything else, as no token ever comes, as onError.
     */
    public boolean d(int resultCode, Intent data, n.g.h callback) {
        boolean canceled = resultCode == Activity.RESULT_CANCELED;
        p.e.b code = canceled ? p.e.b.CANCEL : p.e.b.ERROR;
        n.g.j exception = canceled ? null : new n.g.j("Unexpected call to LoginManager.onActivityResult");
        c(null, code, null, exception, true, null);
        if (callback != null) {
            if (canceled) {
                callback.h();
            } else {
                callback.m(exception);
            }
        }
        return true;
    }
}
