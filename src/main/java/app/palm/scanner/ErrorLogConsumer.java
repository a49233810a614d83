/*
 * Shared, stateless consumer whose accept casts its argument to Throwable and does nothing else
 * with it.
 */
package app.palm.scanner;

/**
 * Ignores errors from the scanning timer.
 */
public final class ErrorLogConsumer<T> implements b0.b.a.e.d {
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

  public ErrorLogConsumer() {
  }
  @Override
  public void accept(Object obj) {
    Throwable th = (Throwable) obj;
  }
}
