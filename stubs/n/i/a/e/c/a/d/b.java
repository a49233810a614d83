package n.i.a.e.c.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' GoogleSignInResult (play-services-auth, not served here): g is
 * the status, h the signed-in account (null unless signed in, which the stand-in never is).
 */
public class b {

    public final Status g;
    public final GoogleSignInAccount h;

    public b(GoogleSignInAccount account, Status status) {
        this.h = account;
        this.g = status;
    }
}
