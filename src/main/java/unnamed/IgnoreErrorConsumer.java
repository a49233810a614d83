/*
 * Consumer that casts its argument to Throwable and discards it; ZERO, ONE and TWO are shared
 * instances for its three kinds, which behave alike.
 */
package unnamed;

/**
 * Consumer that ignores the errors it receives; kind selects the variant.
 */
public final class IgnoreErrorConsumer<T> implements b0.b.a.e.d {
  public static final IgnoreErrorConsumer ZERO = new IgnoreErrorConsumer<>(0);
  public static final IgnoreErrorConsumer ONE = new IgnoreErrorConsumer<>(1);
  public static final IgnoreErrorConsumer TWO = new IgnoreErrorConsumer<>(2);
  public final int kind;

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        // A null argument passes the cast, while a non-Throwable throws ClassCastException.
        Throwable zeroError = (Throwable) obj;
        return;
      case 1:
        Throwable oneError = (Throwable) obj;
        return;
      case 2:
        Throwable twoError = (Throwable) obj;
        return;
      // Kinds outside 0 to 2 throw a NullPointerException.
      default:
        throw null;
    }
  }

  public IgnoreErrorConsumer(int kind) {
    this.kind = kind;
  }
}
