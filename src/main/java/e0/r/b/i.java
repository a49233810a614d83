package e0.r.b;

/** Stands for kotlin.jvm.internal.FunctionReferenceImpl; h is the bound receiver (CallableReference.receiver). */
public class i extends kotlin.jvm.internal.FunctionReferenceImpl {

    /** The bound receiver, or CallableReference.NO_RECEIVER when unbound. */
    protected final Object h;

    public i(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.h = this.receiver;
    }

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.h = this.receiver;
    }
}
