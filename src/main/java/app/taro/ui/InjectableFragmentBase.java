/*
 * Base fragment that sets up its own context wrapper and injection on the first attach. Both
 * onAttach overloads call injectIfNeeded, which wraps the host context once, fetches the component
 * through f() and injects this fragment as a TaroFragment. Because contextWrapper is set by then,
 * later calls do nothing. getContext() returns the wrapper, so it gives null until the first
 * attach.
 */
package app.taro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import a0.a.a.c.c.f;
import a0.a.a.c.c.h;
import a0.a.b.b;

import y.s.z_2;

public abstract class InjectableFragmentBase extends Fragment implements b {

    public ContextWrapper contextWrapper;

    public volatile f componentManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach, so the check passes. Otherwise the value
        // f.b returns for the stored wrapper must be this same activity, or c.u receives false
        // along with the retention message.
        if (currentWrapper == null || a0.a.a.c.c.f.b(currentWrapper) == activity) {
            sameActivity = true;
        }
        a0.a.a.c.c.c.u(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new context wrapper and inflater are created on every call.
        return LayoutInflater.from(new h(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is assigned before injection, so any getContext() call made during
            // inject already sees it.
            this.contextWrapper = new h(context, this);
            FragmentInjector component = (FragmentInjector) f();
            FragmentInjector componentCasted = (FragmentInjector) component;
            // Subclasses must be TaroFragment, or this cast throws ClassCastException.
            TaroFragment fragment = (TaroFragment) this;
            componentCasted.inject(fragment);
        }
    }

    @Override
    public final Object f() {
        if (this.componentManager == null) {
            // The volatile field and the second check inside the lock together ensure that only
            // one manager is created, even when callers run concurrently.
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        z_2.b factory = n.i.a.e.f.s.e.X(this);
        return factory != null
                ? factory
                : super.getDefaultViewModelProviderFactory();
    }

    public final Object componentLock = new Object();
}
