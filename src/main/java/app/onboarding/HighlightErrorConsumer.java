/*
 * Takes a Throwable and ignores it; showHighlight passes it as the error handler of its fade-in
 * chain.
 */
package app.onboarding;

public final class HighlightErrorConsumer<T> implements b0.b.a.e.d<Throwable> {
    public static final HighlightErrorConsumer INSTANCE = new HighlightErrorConsumer<>();

    @Override
    public void accept(Throwable th) {
    }
}
