package n.i.a.e.c.a.d.c;

/**
 * Stand-in for Google Play services' GoogleSignInOptionsExtensionParcelable (play-services-auth, not
 * served here): an extension of sign-in options, by its type.
 */
public class a {

    /** Extension type. */
    public final int h;

    public a(int type) {
        this.h = type;
    }
}
