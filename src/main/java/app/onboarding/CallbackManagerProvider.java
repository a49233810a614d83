/*
 * Singleton zero-argument function whose b() returns a new n.g.l0.d on every call.
 */
package app.onboarding;

public final class CallbackManagerProvider extends e0.r.b.k implements e0.r.a.a {

  public static final CallbackManagerProvider INSTANCE = new CallbackManagerProvider();

  public CallbackManagerProvider() {
    super(0);
  }

  @Override
  public Object b() {
    return new n.g.l0.d();
  }
}
