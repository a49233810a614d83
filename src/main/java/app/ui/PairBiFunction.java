/*
 * Adapts a two-argument p into b0.b.a.e.b by forwarding apply's two arguments, in order, to its k.
 */
package app.ui;

import e0.r.a.p;

public final class PairBiFunction implements b0.b.a.e.b {
    public final p function;

    public PairBiFunction(p function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return this.function.k(first, second);
    }
}
