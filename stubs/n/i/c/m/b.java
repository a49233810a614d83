package n.i.c.m;

/**
 * STAND-IN for the hosted realtime database SDK's DatabaseError: the read could not be served (here: the JSON store
 * could not be loaded).
 */
public final class b {
    /** Same value as the SDK's DatabaseError.UNAVAILABLE. */
    public static final int UNAVAILABLE = -10;

    public final int code;
    public final String message;

    public b(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
