/*
 * Fragment base that gives CompatibilityFragment its own context wrapper and component injection.
 * Whichever onAttach overload runs injectIfNeeded first wraps the host context, gets the component
 * from f() and injects this fragment as a CompatibilityFragment. Once contextWrapper is set,
 * further calls skip that work. getContext() returns the wrapper rather than the host context, and
 * it returns null before the first attach.
 */
package app.ui.compatibility;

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

public abstract class CompatibilityFragmentBase extends Fragment implements b {

    public ContextWrapper contextWrapper;

    public volatile f componentManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach, so the check passes. Otherwise the value
        // f.b returns for the stored wrapper must be the very activity now attaching, or c.u
        // receives false along with the retention message.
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
            this.contextWrapper = new h(context, this);
            CompatibilityFragmentInjector component = (CompatibilityFragmentInjector) f();
            CompatibilityFragmentInjector compatibilityComponent = (CompatibilityFragmentInjector) component;
            // Only a CompatibilityFragment subclass works here; any other subclass fails this cast
            // with ClassCastException.
            CompatibilityFragment compatibilityFragment = (CompatibilityFragment) this;
            compatibilityComponent.injectCompatibilityFragment(compatibilityFragment);
        }
    }

    @Override
    public final Object f() {
        if (this.componentManager == null) {
            // The volatile read outside the lock skips locking once the manager exists, and the
            // inner check stops two threads from creating two managers.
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
