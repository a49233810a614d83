package n.c.a;

/**
 * Stand-in for Amplitude's com.amplitude.api.Amplitude (the Amplitude SDK is not served here):
 * a() is getInstance(), the default client.
 */
public final class b {

    private static e instance;

    private b() {
    }

    /** Amplitude.getInstance(): the one default client. */
    public static synchronized e a() {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }
}
