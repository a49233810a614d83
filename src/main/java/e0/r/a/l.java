package e0.r.a;

/**
 * Stands for kotlin.jvm.functions.Function1; m(p1) is invoke(p1). Function1 is extended raw so that
 * classes extending the raw Lambda/FunctionReference bases may implement a parameterized l.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface l<P1, R> extends kotlin.jvm.functions.Function1 {

    R m(P1 p1);

    @Override
    default R invoke(Object p1) {
        return m((P1) p1);
    }
}
