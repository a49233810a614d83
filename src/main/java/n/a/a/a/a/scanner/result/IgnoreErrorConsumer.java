/*
 * A consumer whose accept drops its argument. INSTANCE is one shared object, since the class holds
 * no state.
 */
package n.a.a.a.a.scanner.result;

public final class IgnoreErrorConsumer<T> implements b0.b.a.e.d {
  public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

  // Errors are ignored.
  @Override
  public void accept(Object throwable) {
  }
}
