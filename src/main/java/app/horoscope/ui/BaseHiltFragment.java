/*
 * Base fragment that wraps its context and layout inflater in a0.a.a.c.c.h objects and injects its
 * dependencies the first time it is attached. Both onAttach overloads lead to injectIfNeeded. That
 * method builds the context wrapper once. It then casts the object returned by f() to
 * FragmentInjector and lets it inject the fragment. getContext hands out that wrapper afterwards.
 * The default view-model factory comes from n.i.a.e.f.s.e.X when that returns one, and from the
 * superclass otherwise.
 */
package app.horoscope.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import y.s.z_2;

public abstract class BaseHiltFragment extends Fragment
        implements a0.a.b.b {
    public ContextWrapper contextWrapper;

    public BaseHiltFragment() {}

    public BaseHiltFragment(int resId) {
        super(resId);
    }

    /**
     * contextWrapper doubles as the "already injected" flag, so later attaches skip injection. The
     * instance must be a HoroscopeFragment, or the cast throws ClassCastException.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // super.getContext() is needed here because this class's getContext returns
            // contextWrapper, which is still null at this point.
            Context context = super.getContext();
            contextWrapper = new a0.a.a.c.c.h(context, this);
            ((FragmentInjector) f()).inject((HoroscopeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The fragment must stay attached to the same activity it was first injected with.
        a0.a.a.c.c.c.u(
                wrapper == null || a0.a.a.c.c.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstance);
        // Wraps the inflater's context together with this fragment so inflated views see the
        // wrapped context; a new wrapper is built on every call.
        return LayoutInflater.from(new a0.a.a.c.c.h(lf, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking: the unlocked read skips the lock once the component exists. The
        // second check under componentLock stops two threads from each building one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new a0.a.a.c.c.f(this);
                }
            }
        }
        return generatedComponent.f();
    }

    /**
     * Null until injectIfNeeded has run from onAttach.
     */
    @Override
    public Context getContext() {
        // Return the wrapper instead of the context of the superclass.
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        z_2.b factory = n.i.a.e.f.s.e.X(this);
        // Falls back to the superclass factory when X returns null.
        return factory != null
                ? factory
                : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Created lazily by f(); volatile, so the unlocked first read sees a fully published
     * reference.
     */
    public volatile a0.a.a.c.c.f generatedComponent;
    public final Object componentLock = new Object();

}
