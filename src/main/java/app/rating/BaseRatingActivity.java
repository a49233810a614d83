/*
 * Base for AppRatingActivity that builds componentManager at most once under componentLock. In
 * onCreate it casts the result of f() to RatingCallback and injects the activity before
 * super.onCreate runs. o() returns the result of n.i.a.e.f.s.e.P when it is non-null and the
 * inherited value otherwise.
 */
package app.rating;

import android.os.Bundle;

import com.jalmevik.daily.horoscope.activity.rating.AppRatingActivity;

import y.b.k.h;
import y.s.z_2;

public abstract class BaseRatingActivity extends h implements a0.a.b.b {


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
    ((RatingCallback) f()).injectRatingActivity((AppRatingActivity) this);
    super.onCreate(savedInstanceState);
  }
}
