/*
 * Abstract activity base that builds its component manager once, on first demand, and uses the
 * object it yields to inject the activity before creation continues; o() returns a factory from a
 * helper call when that is non-null, otherwise the inherited one.
 */
package app.onboarding;

import android.os.Bundle;

import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity;

public abstract class BaseOnboardingActivity extends y.b.k.h implements a0.a.b.b {

  public final Object componentLock = new Object();
  public volatile a0.a.a.c.c.a componentManager;

  // Lazily creates the component manager with double-checked locking
  @Override
  public final Object f() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new a0.a.a.c.c.a(this);
        }
      }
    }
    return this.componentManager.f();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((OnboardingActivityTarget) f()).injectActivity((OnboardingActivity) this);
    // Runs after injection, so injected members are already set when the superclass creation steps
    // run.
    super.onCreate(savedInstanceState);
  }

  @Override
  public y.s.z_2.b o() {
    y.s.z_2.b factory = n.i.a.e.f.s.e.P(this);
    return factory != null ? factory : super.o();
  }
}
