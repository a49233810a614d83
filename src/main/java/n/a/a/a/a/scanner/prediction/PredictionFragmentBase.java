/*
 * Base for prediction page fragments. On attach, initializeComponentContext wraps the superclass
 * context in an h and injects the fragment through PredictionPageInjector, using the manager that
 * f() creates lazily under double-checked locking. getContext returns that wrapper, so it is null
 * before the first attach. Layout inflaters are also rebuilt around an h. The view-model factory
 * comes from n.i.a.e.f.s.e.X, with the superclass factory as fallback.
 */
package n.a.a.a.a.scanner.prediction;

import a0.a.a.c.c.h;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import y.s.z_2;

public abstract class PredictionFragmentBase extends Fragment
  implements a0.a.b.b {

  public ContextWrapper componentContext;

  public volatile a0.a.a.c.c.f componentManager;

  public final Object lock = new Object();

  // Wraps the context and injects the page on the first attach.
  public final void initializeComponentContext() {
    // Both onAttach overloads reach this, and the null check keeps wrapping and injection to the
    // first call.
    if (componentContext == null) {
      componentContext = new h(super.getContext(), this);
      ((PredictionPageInjector) f()).injectPage((PredictionPageFragment) this);
    }
  }

  @Override
  public final Object f() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new a0.a.a.c.c.f(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new h(inner, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, or when a0.a.a.c.c.f.b of the existing wrapper is
    // this same activity. Otherwise u receives false along with the message about differing
    // contexts.
    a0.a.a.c.c.c.u(
      componentContext == null || a0.a.a.c.c.f.b(componentContext) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    z_2.b factory = n.i.a.e.f.s.e.X(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
