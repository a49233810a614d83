package e0.r.b;

/** Stands for kotlin.jvm.internal.Lambda: base of Kotlin lambda classes, built with their arity. */
public abstract class k<R> extends kotlin.jvm.internal.Lambda<R> {

    public k(int arity) {
        super(arity);
    }
}
