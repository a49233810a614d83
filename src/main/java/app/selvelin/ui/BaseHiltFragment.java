/*
 * Injects a fragment the first time it is attached. ensureInjected builds an h from the base
 * context and this fragment, keeps it as componentContext, and calls inject on the object returned
 * by f(). f() creates its f manager lazily with double-checked locking on componentLock, which is
 * why componentManager is volatile. getContext returns componentContext, so it is null until the
 * first attach. onGetLayoutInflater builds its inflater from an h around the superclass inflater.
 */
package app.selvelin.ui;

import a0.a.a.c.c.f;
import a0.a.a.c.c.h;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import y.s.z_2;

/**
 * Only SelvelinFragment may extend this, because ensureInjected casts this to it.
 */
public abstract class BaseHiltFragment extends Fragment implements a0.a.b.b {
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();

    /**
     * componentContext is set before inject runs and doubles as the done flag. Both onAttach
     * overloads can call this, and later calls do nothing, even if the first inject threw.
     */
    public final void ensureInjected() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = new h(baseContext, this);
            ((SelvelinFragmentInjector) f()).inject((SelvelinFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The condition holds on the first attach, or when f.b of the stored context returns this
        // same activity.
        a0.a.a.c.c.c.u(componentContext == null || f.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new h(inflater, this));
    }

    @Override
    public final Object f() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from n.i.a.e.f.s.e.X takes precedence over the Fragment default.
        z_2.b factory = n.i.a.e.f.s.e.X(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
