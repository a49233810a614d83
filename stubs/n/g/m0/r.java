package n.g.m0;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's LoginLogger (Facebook login is not served here): a is its
 * InternalAppEventsLogger, c the installed Facebook app's version (null if none), b(authId)
 * newAuthorizationLoggingBundle. Events go to the in-memory analytics stand-in (n.g.i0.i).
 */
public final class r {

    public final n.g.i0.r a;
    public final String b;
    public String c;

    public r(Context context, String applicationId) {
        this.b = applicationId;
        this.a = new n.g.i0.r(context, applicationId);
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                PackageInfo info = packageManager.getPackageInfo("com.facebook.katana", 0);
                if (info != null) {
                    this.c = info.versionName;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /** newAuthorizationLoggingBundle(authLoggerId). */
    public static Bundle b(String authLoggerId) {
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authLoggerId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    /** logCompleteLogin(authId, ..., code, ..., exception): the fb_mobile_login_complete event. */
    public void logCompleteLogin(String authId, p.e.b code, Exception exception) {
        Bundle bundle = b(authId != null ? authId : "");
        if (code != null) {
            bundle.putString("2_result", code.loggingValue);
        }
        if (exception != null && exception.getMessage() != null) {
            bundle.putString("5_error_message", exception.getMessage());
        }
        a.a.k("fb_mobile_login_complete", null, bundle);
    }
}
