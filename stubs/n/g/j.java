package n.g;

/**
 * Stand-in for the Facebook SDK's FacebookException (Facebook login is not served here).
 */
public class j extends RuntimeException {

    public j(String message) {
        super(message);
    }
}
