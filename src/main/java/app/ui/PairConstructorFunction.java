/*
 * Two-argument function whose k builds a new e0.h from its arguments in order; the super call
 * describes that two-Object constructor.
 */
package app.ui;

import e0.r.a.p;

public final class PairConstructorFunction extends e0.r.b.i implements p {
    public static final PairConstructorFunction INSTANCE = new PairConstructorFunction();

    public PairConstructorFunction() {
        super(2, e0.h.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object k(Object first, Object second) {
        return new e0.h<>(first, second);
    }
}
