package n.i.a.e.c.a.d;

/**
 * Stand-in for the switch map that Google Play services' GoogleSignInClient.getSignInIntent uses
 * (play-services-auth, not served here): a_5[implementation - 1] is the case for the client's
 * implementation type (1 fallback, 2 Play services, 3 none); see a.d().
 */
public final class h {

    public static final int[] a_5 = {1, 2, 3};

    private h() {
    }
}
