package n.i.a.e.c.a.d;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in for Google Play services' GoogleSignInClient (play-services-auth, not served here), as
 * GoogleSignIn.getClient(activity, options) makes it: a_5 is its context, c its options, d() its
 * implementation type (see h). Its sign-in intent opens the SignInHubActivity stand-in, which
 * answers "cancelled": nobody is ever signed in.
 */
public class a {

    public final Context a_5;
    public final Object c;

    public a(Activity activity, GoogleSignInOptions options) {
        this.a_5 = activity.getApplicationContext();
        this.c = options;
    }

    /** The implementation type: 2, the ordinary sign-in intent. */
    public int d() {
        return 2;
    }
}
