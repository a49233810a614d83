/*
 * Base fragment that, on first attach, sets componentContext to a new h built from the fragment's
 * own context and then injects itself through the object returned by f(), cast to HiltInjector.
 * f() creates componentManager lazily under componentLock. getContext returns componentContext
 * rather than the superclass context, so it gives null until onAttach has run. The layout inflater
 * is also built from an h made with this fragment.
 */
package app.hilt.base;

import a0.a.a.c.c.f;
import a0.a.a.c.c.h;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import y.s.z_2;

public abstract class HiltFragment extends Fragment implements a0.a.b.b {
    /**
     * Null until the first attach; once set, it is what makes injectIfNeeded skip injection on
     * later attaches.
     */
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();

    public HiltFragment() {

    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * componentContext is assigned before inject is called, so a later attach skips this block
     * even if inject threw. The cast means the runtime object must be an
     * OnboardingSubscribeFragment, or a ClassCastException is thrown here.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new h(context, this);
            ((HiltInjector) f()).inject((OnboardingSubscribeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The condition holds on a first attach, when no wrapper exists yet, or when f.b of the
        // existing wrapper is this same activity.
        a0.a.a.c.c.c.u(contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return LayoutInflater.from(new h(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built f,
        // and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the factory from X when it is non-null and otherwise falls back to Fragment's own
        // default factory.
        z_2.b defaultStore = n.i.a.e.f.s.e.X(this);
        if (defaultStore != null) {
            return defaultStore;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
