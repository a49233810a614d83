package n.g;

/**
 * Stand-in for the Facebook SDK's AccessToken (Facebook login is not served here): d() is
 * isCurrentAccessTokenActive(). Nobody is signed in, so there is no current token.
 */
public final class a {

    private a() {
    }

    /** isCurrentAccessTokenActive(): false, no one is signed in. */
    public static boolean d() {
        return false;
    }
}
