package e0.p.k.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda: o is invokeSuspend, e is create(value, completion).
 * Built on ContinuationImpl with a raw FunctionBase (as SuspendLambda is) because Java source cannot
 * extend SuspendLambda's Function&lt;Object&gt; and implement the raw function interfaces together.
 */
@SuppressWarnings("rawtypes")
public abstract class h extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction {

    private final int arity;

    public h(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    /** invokeSuspend(result). */
    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }

    /** create(value, completion); as in BaseContinuationImpl, fails unless overridden. */
    public Continuation<?> e(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) e(value, completion);
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
