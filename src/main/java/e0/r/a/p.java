package e0.r.a;

/**
 * Stands for kotlin.jvm.functions.Function2; k(p1, p2) is invoke(p1, p2). Function2 is extended raw
 * so that classes extending the raw Lambda/FunctionReference/suspend-lambda bases may implement it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2 {

    R k(P1 p1, P2 p2);

    @Override
    default R invoke(Object p1, Object p2) {
        return k((P1) p1, (P2) p2);
    }
}
