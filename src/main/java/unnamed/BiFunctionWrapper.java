/*
 * Adapter that forwards apply to a delegate BiFunction and returns its result.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Exposes a java.util.function.BiFunction as a desugared j$ BiFunction.
 */
public final class BiFunctionWrapper implements BiFunction {
  final java.util.function.BiFunction delegate;

  private BiFunctionWrapper(java.util.function.BiFunction delegate) {
    this.delegate = delegate;
  }

  /**
   * A null delegate gives null; any other gets a new wrapper, with no unwrapping of existing
   * wrappers.
   */
  public static BiFunction wrap(java.util.function.BiFunction delegate) {
    if (delegate == null) {
      return null;
    }
    return new BiFunctionWrapper(delegate);
  }

  /**
   * The delegate composes the two functions and the result is wrapped again.
   */
  @Override
  public BiFunction andThen(Function after) {
    return wrap(delegate.andThen(after));
  }

  @Override
  public Object apply(Object t, Object u) {
    return delegate.apply(t, u);
  }
}
