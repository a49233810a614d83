package b0.b.a.f.b;

/** Stands for io.reactivex.rxjava3.internal.functions.ObjectHelper; a is verifyPositive(int, String). */
public final class b {
    private b() {
    }

    /** verifyPositive(value, paramName): throws IllegalArgumentException unless value > 0. */
    public static int a(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
