/*
 * Consumer that casts its argument to Long and discards it; ZERO and ONE are shared instances for
 * its two kinds.
 */
package unnamed;

/**
 * Consumer that ignores the Long values it receives; kind selects the variant.
 */
public final class IgnoreLongConsumer<T> implements b0.b.a.e.d {
  public static final IgnoreLongConsumer ZERO = new IgnoreLongConsumer<>(0);
  public static final IgnoreLongConsumer ONE = new IgnoreLongConsumer<>(1);
  public final int kind;

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        // Null passes the cast; a value of any other type throws ClassCastException.
        Long zeroValue = (Long) obj;
        return;
      case 1:
        Long oneValue = (Long) obj;
        return;
      default:
        throw null;
    }
  }

  public IgnoreLongConsumer(int kind) {
    this.kind = kind;
  }
}
