/*
 * Base for PermissionFragment with the same attach flow as the camera base. The context and
 * inflater are wrapped in a0.a.a.c.c.h objects, and the first attach casts the result of f() to
 * PermissionFragmentInjector and injects itself. componentManager is created at most once under
 * double-checked locking on componentLock. The field is volatile so that readers outside the lock
 * see it once it is built.
 */
package app.palm.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import y.s.z_2;

public abstract class BaseScannerFragment extends Fragment implements a0.a.b.b {

  public volatile a0.a.a.c.c.f componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public final void injectIfNeeded() {
    // Setting contextWrapper before injecting keeps injection to a single run, even though both
    // onAttach overloads call this. The cast means only PermissionFragment may extend this base.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new a0.a.a.c.c.h(context, this);
      ((PermissionFragmentInjector) f()).injectPermissionFragment((PermissionFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // marks the superclass callback as called
    super.onAttach(activity);
    boolean condition = contextWrapper == null || a0.a.a.c.c.f.b(contextWrapper) == activity;
    a0.a.a.c.c.c.u(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.from(new a0.a.a.c.c.h(inflater, this));
  }

  @Override
  public final Object f() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new a0.a.a.c.c.f(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public Context getContext() {
    // This is null before the first onAttach, so code that needs a context must run after attach.
    return contextWrapper;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    z_2.b result = n.i.a.e.f.s.e.X(this);
    if (result != null) {
      return result;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
