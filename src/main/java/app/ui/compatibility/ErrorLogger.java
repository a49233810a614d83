package app.ui.compatibility;

/**
 * Holds no state, so one shared instance serves every subscription.
 */
public final class ErrorLogger<T> implements b0.b.a.e.d {

    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    // Reports the error to the crash reporter.
    @Override
    public void accept(Object it) {
        n.i.c.l.d.a().b((Throwable) it);
    }
}
