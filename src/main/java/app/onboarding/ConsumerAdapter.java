/*
 * Passes each accepted value to the wrapped callback's m method and hands the returned result to
 * e0.r.b.j.d.
 */
package app.onboarding;

public final class ConsumerAdapter implements b0.b.a.e.d {
    public final e0.r.a.l $callback;

    public ConsumerAdapter(e0.r.a.l callback) {
        this.$callback = callback;
    }

    @Override
    public final void accept(Object value) {
        e0.r.b.j.d(this.$callback.m(value), "invoke(...)");
    }
}
