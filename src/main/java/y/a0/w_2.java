package y.a0;

import android.text.TextUtils;

/**
 * Stands for a class into which the shrinker merged static helpers of several libraries: the
 * argument checks of Google Play services' Preconditions (B, C, H, J, L) and Glide's
 * Preconditions.checkNotNull (K); also Play services' ApiExceptionUtil (k0) and Facebook login's logger
 * holder (r).
 */
public final class w_2 {
    private w_2() {
    }

    /** Preconditions.checkArgument(expression). */
    public static void B(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Preconditions.checkArgument(expression, errorMessage). */
    public static void C(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** Preconditions.checkNotEmpty(string). */
    public static String H(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /** Preconditions.checkNotNull(reference, errorMessage). */
    public static <T> T J(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Glide Preconditions.checkNotNull(arg, message). */
    public static <T> T K(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    /** Preconditions.checkNotNull(reference). */
    public static <T> T L(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** ApiExceptionUtil.fromStatus(status): the ApiException for a failed status. */
    public static n.i.a.e.f.m.b k0(com.google.android.gms.common.api.Status status) {
        return new n.i.a.e.f.m.b(status);
    }

    /**
     * Facebook LoginManager's LoginLoggerHolder.getLogger(context): the login logger, made once
     * (null without a context). The Facebook SDK stand-in (n.g.n_2) is initialized here from this
     * context if nothing did it before, as the SDK's own init provider would have.
     */
    public static synchronized n.g.m0.r r(android.content.Context context) {
        if (context == null) {
            context = n.g.n_2.k;
        }
        if (context == null) {
            return null;
        }
        n.g.n_2.sdkInitialize(context);
        if (loginLogger == null) {
            loginLogger = new n.g.m0.r(context, n.g.n_2.c());
        }
        return loginLogger;
    }

    private static n.g.m0.r loginLogger;
}
