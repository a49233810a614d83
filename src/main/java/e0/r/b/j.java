/*
 * Equality and null checks that throw the same exception types and messages as Kotlin's
 * Intrinsics. A non-null value passes a check untouched. A null value makes the check build its
 * exception and pass it through sanitize, so the stack trace begins at the caller. The parameter
 * checks also name the calling method, which they find by walking the current thread's stack.
 */
package e0.r.b;

/** Stands for kotlin.jvm.internal.Intrinsics (areEqual and the null checks the Kotlin compiler emits). */
public final class j {

    private j() {
    }

    /** Intrinsics.areEqual(Object, Object). */
    public static boolean a(Object first, Object second) {
        // Two nulls are equal and null never equals a non-null value; in every other case
        // first.equals(second) decides.
        return first == null ? second == null : first.equals(second);
    }

    /** Intrinsics.checkExpressionValueIsNotNull: throws IllegalStateException. */
    public static void b(Object value, String expression) {
        if (value == null) {
            throw sanitize(new IllegalStateException(expression + " must not be null"));
        }
    }

    /** Intrinsics.checkNotNull(Object): throws a bare NullPointerException. */
    public static void c(Object value) {
        if (value == null) {
            throw sanitize(new NullPointerException());
        }
    }

    /** Intrinsics.checkNotNullExpressionValue: throws NullPointerException. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw sanitize(new NullPointerException(expression + " must not be null"));
        }
    }

    /** Intrinsics.checkNotNullParameter: throws NullPointerException. */
    public static void e(Object value, String paramName) {
        if (value == null) {
            throw sanitize(new NullPointerException(parameterMessage(paramName)));
        }
    }

    /** Intrinsics.checkParameterIsNotNull: throws IllegalArgumentException. */
    public static void f(Object value, String paramName) {
        if (value == null) {
            throw sanitize(new IllegalArgumentException(parameterMessage(paramName)));
        }
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void k(String propertyName) {
        throw sanitize(new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized"));
    }

    /** Same text as Intrinsics: names the method that called the check. */
    private static String parameterMessage(String paramName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String self = j.class.getName();
        int index = 0;
        // The first loop passes the frames above this class, such as Thread.getStackTrace itself,
        // and the second passes all of this class's frames. Example: [Thread.getStackTrace,
        // j.parameterMessage, j.e, Foo.bar] stops at index 3 and names Foo.bar, while a stack that
        // runs out gives <unknown>.
        while (index < trace.length && !self.equals(trace[index].getClassName())) {
            index++;
        }
        while (index < trace.length && self.equals(trace[index].getClassName())) {
            index++;
        }
        String caller = index < trace.length
                ? trace[index].getClassName() + "." + trace[index].getMethodName()
                : "<unknown>";
        return "Parameter specified as non-null is null: method " + caller + ", parameter " + paramName;
    }

    /** Drops this class's frames from the top of the trace, as Intrinsics does with its own. */
    private static <T extends Throwable> T sanitize(T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        String self = j.class.getName();
        int last = -1;
        // Finds the last frame of this class anywhere in the trace and keeps only the frames after
        // it; with none, last stays -1 and the trace is unchanged. Example: [j.e, Foo.bar] gives
        // last 0, so the trace starts at Foo.bar.
        for (int i = 0; i < trace.length; i++) {
            if (self.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
