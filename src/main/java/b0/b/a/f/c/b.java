package b0.b.a.f.c;

/** Stands for io.reactivex.rxjava3.internal.fuseable.FuseToFlowable; b is fuseToFlowable(). */
public interface b<T> {
    /** fuseToFlowable() */
    b0.b.a.b.d<T> b();
}
