package n.i.a.e.c.a.d.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for Google Play services' sign-in Storage (play-services-auth, not served here): b(context)
 * is getInstance(context); b_3 is the cached signed-in account. Nobody is signed in, so it stays null.
 */
public final class m {

    private static m instance;

    /** The cached signed-in account; null: not signed in. */
    public GoogleSignInAccount b_3;

    private m() {
    }

    /** getInstance(context). */
    public static synchronized m b(Context context) {
        if (instance == null) {
            instance = new m();
        }
        return instance;
    }
}
