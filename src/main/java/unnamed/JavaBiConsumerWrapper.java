/*
 * Counterpart of BiConsumerWrapper that forwards accept to its delegate; wrap unwraps a
 * BiConsumerWrapper instead of nesting, so a round trip returns the original object.
 */
package unnamed;

/**
 * Exposes a desugared j$ BiConsumer as a java.util.function.BiConsumer.
 */
public final class JavaBiConsumerWrapper implements java.util.function.BiConsumer {
  final java.util.function.BiConsumer delegate;

  private JavaBiConsumerWrapper(java.util.function.BiConsumer delegate) {
    this.delegate = delegate;
  }

  public static java.util.function.BiConsumer wrap(java.util.function.BiConsumer delegate) {
    if (delegate == null) {
      return null;
    }
    if (delegate instanceof BiConsumerWrapper) {
      return ((BiConsumerWrapper) delegate).delegate;
    }
    return new JavaBiConsumerWrapper(delegate);
  }

  @Override
  public void accept(Object t, Object u) {
    delegate.accept(t, u);
  }

  @Override
  public java.util.function.BiConsumer andThen(java.util.function.BiConsumer after) {
    // The after consumer is converted with BiConsumerWrapper.wrap before the delegate composes it,
    // and the result is converted back.
    return wrap(delegate.andThen(BiConsumerWrapper.wrap(after)));
  }
}
