package n.g.l0;

/**
 * Stand-in for the Facebook SDK's com.facebook.internal.Validate (Facebook login is not served
 * here): d(arg, name) is notNull, f() sdkInitialized.
 */
public final class b0_2 {

    private b0_2() {
    }

    /** notNull(arg, name). */
    public static void d(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    /** sdkInitialized(): throws FacebookSdkNotInitializedException if the SDK was not initialized. */
    public static void f() {
        if (n.g.n_2.k == null) {
            throw new n.g.j("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
