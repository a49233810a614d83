package e0.r.a;

/**
 * Stands for kotlin.jvm.functions.Function0; b() is invoke(). Function0 is extended raw so that
 * classes extending the raw Lambda/FunctionReference bases may implement a parameterized a.
 */
@SuppressWarnings("rawtypes")
public interface a<R> extends kotlin.jvm.functions.Function0 {

    R b();

    @Override
    default R invoke() {
        return b();
    }
}
