package n.i.a.e.c.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' sign-in intent helpers (play-services-auth, not served here):
 * b(context, options) builds the sign-in intent, which opens the SignInHubActivity stand-in;
 * a(intent) reads its answer as a GoogleSignInResult (n.i.a.e.c.a.d.b); field a is the helper's
 * logger. No account ever comes back: the answer is "not signed in".
 */
public final class g {

    /** Extra of the answer intent holding the status code. */
    public static final String STATUS_CODE = "googleSignInStatusCode";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    public static final int SIGN_IN_CANCELLED = 12501;

    /** The helper's logger; a(message) is its debug log. */
    public static final Logger a = new Logger("GoogleSignInCommon");

    private g() {
    }

    /** The sign-in intent for these options. */
    public static Intent b(Context context, GoogleSignInOptions options) {
        a.a("getSignInIntent()");
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        return intent;
    }

    /** getSignInResultFromIntent(data): without an account, the status the answer carries. */
    public static n.i.a.e.c.a.d.b a(Intent data) {
        if (data == null) {
            return new n.i.a.e.c.a.d.b(null, new Status(Status.INTERNAL_ERROR, null));
        }
        int code = data.getIntExtra(STATUS_CODE, Status.INTERNAL_ERROR);
        return new n.i.a.e.c.a.d.b((GoogleSignInAccount) null, new Status(code, null));
    }

    /** Play services' Logger, as far as used: a(message) logs at debug level. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void a(String message) {
            Log.d(tag, message);
        }
    }
}
