/*
 * Base for the prediction screen's activity. f() lazily builds one component manager per activity.
 * onCreate casts the result of f() to PredictionActivityInjector and injects the activity before
 * super.onCreate runs. o() returns the factory from n.i.a.e.f.s.e.P, or the superclass factory
 * when that is null.
 */
package n.a.a.a.a.scanner.prediction;

import android.os.Bundle;

import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningPredictionActivity;

import y.b.k.h;
import y.s.z_2;

public abstract class PredictionActivityBase extends h
  implements a0.a.b.b {
  public volatile a0.a.a.c.c.a componentManager;

  public final Object lock = new Object();

  @Override
  public final Object f() {
    // The volatile read lets later calls skip the lock, and the recheck inside lock stops two
    // concurrent first calls from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new a0.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public z_2.b o() {
    z_2.b factory = n.i.a.e.f.s.e.P(this);
    if (factory != null) {
      return factory;
    }
    return super.o();
  }

  // Injects the activity before the superclass creates it.
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((PredictionActivityInjector) f()).injectActivity((ScanningPredictionActivity) this);
    super.onCreate(savedInstanceState);
  }
}
