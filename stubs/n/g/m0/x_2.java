package n.g.m0;

/**
 * Stand-in for the Facebook SDK's LoginResult (Facebook login is not served here): what a successful
 * login hands to FacebookCallback.onSuccess. The stand-in login never succeeds, so none is made.
 */
public final class x_2 {

    private x_2() {
    }
}
