package e0.r.a;

/**
 * Stands for kotlin.jvm.functions.Function3; j(p1, p2, p3) is invoke(p1, p2, p3). Function3 is
 * extended raw so that classes extending the raw Lambda/suspend-lambda bases may implement it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface q<P1, P2, P3, R> extends kotlin.jvm.functions.Function3 {

    R j(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(Object p1, Object p2, Object p3) {
        return j((P1) p1, (P2) p2, (P3) p3);
    }
}
