/*
 * Base for ScanningFragment that wraps the fragment's context and layout inflater in a0.a.a.c.c.h
 * objects. On first attach it casts the result of f() to ScanningFragmentInjector and injects
 * itself. f() builds componentManager at most once per instance, using double-checked locking on
 * componentLock. getContext returns the wrapper, so it is null until onAttach has run. The default
 * ViewModel factory comes from n.i.a.e.f.s.e.X when that is non-null, and from Fragment otherwise.
 */
package app.palm.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import y.s.z_2;

public abstract class BaseCameraFragment extends Fragment implements a0.a.b.b {

  public volatile a0.a.a.c.c.f componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public final void injectIfNeeded() {
    // contextWrapper also serves as the once-only flag, because both onAttach overloads call this
    // method. The cast of this means only ScanningFragment may extend this class.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new a0.a.a.c.c.h(context, this);
      ((ScanningFragmentInjector) f()).injectScanningFragment((ScanningFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // marks the superclass callback as called
    super.onAttach(activity);
    // A second attach is accepted only if f.b applied to the existing wrapper equals the new
    // activity. The result and the message are passed to c.u.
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
