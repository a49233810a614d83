/*
 * Adapter whose accept forwards both arguments to a delegate BiConsumer, paired with
 * JavaBiConsumerWrapper so that converting back and forth unwraps instead of stacking wrappers.
 */
package unnamed;

import java.util.function.BiConsumer;

/**
 * Exposes a java.util.function.BiConsumer as a desugared j$ BiConsumer.
 */
public final class BiConsumerWrapper implements BiConsumer {
  final java.util.function.BiConsumer delegate;

  private BiConsumerWrapper(java.util.function.BiConsumer delegate) {
    this.delegate = delegate;
  }

  public static BiConsumer wrap(java.util.function.BiConsumer delegate) {
    if (delegate == null) {
      return null;
    }
    // A JavaBiConsumerWrapper is unwrapped to its own delegate, so wrapping it again adds no
    // layer.
    if (delegate instanceof JavaBiConsumerWrapper) {
      return ((JavaBiConsumerWrapper) delegate).delegate;
    }
    return new BiConsumerWrapper(delegate);
  }

  @Override
  public void accept(Object t, Object u) {
    delegate.accept(t, u);
  }

  @Override
  public BiConsumer andThen(BiConsumer after) {
    return wrap(delegate.andThen(JavaBiConsumerWrapper.wrap(after)));
  }
}
