/*
 * Spliterator that forwards every call to a delegate spliterator and returns its results
 * unchanged, passing the consumer given to tryAdvance and forEachRemaining straight through.
 */
package unnamed;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;

/**
 * Exposes a desugared j$ spliterator as a java.util.Spliterator.
 */
public final class SpliteratorWrapper implements Spliterator {
  final java.util.Spliterator delegate;

  private SpliteratorWrapper(java.util.Spliterator delegate) {
    this.delegate = delegate;
  }

  /**
   * Null gives null; otherwise a new wrapper is made each time, without checking whether the
   * delegate is already wrapped.
   */
  public static Spliterator wrap(java.util.Spliterator delegate) {
    if (delegate == null) {
      return null;
    }
    return new SpliteratorWrapper(delegate);
  }

  @Override
  public int characteristics() {
    return delegate.characteristics();
  }

  @Override
  public long estimateSize() {
    return delegate.estimateSize();
  }

  @Override
  public void forEachRemaining(Consumer consumer) {
    delegate.forEachRemaining(consumer);
  }

  @Override
  public Comparator getComparator() {
    return delegate.getComparator();
  }

  @Override
  public long getExactSizeIfKnown() {
    return delegate.getExactSizeIfKnown();
  }

  @Override
  public boolean hasCharacteristics(int characteristics) {
    return delegate.hasCharacteristics(characteristics);
  }

  @Override
  public boolean tryAdvance(Consumer consumer) {
    return delegate.tryAdvance(consumer);
  }

  /**
   * Each split-off part is wrapped too, and when the delegate cannot split it returns null, which
   * wrap passes through as null.
   */
  @Override
  public Spliterator trySplit() {
    return wrap(delegate.trySplit());
  }
}
