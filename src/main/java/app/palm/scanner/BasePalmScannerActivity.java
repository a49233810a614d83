/*
 * Base for PalmScannerActivity that builds componentManager lazily, at most once, under
 * componentLock. In onCreate it casts the result of f() to PalmScannerActivityInjector to inject
 * the activity. o() prefers the result of n.i.a.e.f.s.e.P when it is non-null and falls back to
 * the inherited value.
 */
package app.palm.scanner;

import android.os.Bundle;

import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerActivity;

import y.s.z_2;

public abstract class BasePalmScannerActivity extends y.b.k.h implements a0.a.b.b {


  public volatile a0.a.a.c.c.a componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object f() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new a0.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public z_2.b o() {
    z_2.b result = n.i.a.e.f.s.e.P(this);
    if (result != null) {
      return result;
    } else {
      return super.o();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((PalmScannerActivityInjector) f()).injectPalmScannerActivity((PalmScannerActivity) this);
    // super.onCreate runs only after the injection call above, so injected fields are already set
    // for any superclass setup.
    super.onCreate(savedInstanceState);
  }
}
