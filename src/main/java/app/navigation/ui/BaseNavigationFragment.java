/*
 * Base fragment that gives the fragment a wrapped context and a lazily built shared object before
 * it is used. The first onAttach builds componentContext, an h wrapper around the host context,
 * and passes this fragment to onChiromancerAction on the object returned by f(). After that,
 * getContext returns that wrapper, and onGetLayoutInflater wraps every inflater the same way. f()
 * creates its cache object once under componentLock and asks that object's own f() for the result
 * on each call.
 */
package app.navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class BaseNavigationFragment extends Fragment implements a0.a.b.b {
    /**
     * Volatile, so a cache set under the lock is seen by threads that read it in f() without
     * taking the lock.
     */
    public volatile a0.a.a.c.c.f componentManagerCache;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    // Wraps the host context and injects the fragment on first attach.
    public final void injectIfNeeded() {
        // The null check makes injection happen only once, although both onAttach overloads call
        // this method.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new a0.a.a.c.c.h(context, this);
            ((ChiromancerActionListener) f()).onChiromancerAction((NavigationFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        a0.a.a.c.c.c.u(componentContext == null || a0.a.a.c.c.f.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        y.s.z_2.b factory = n.i.a.e.f.s.e.X(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new a0.a.a.c.c.h(layoutInflater, this));
    }

    @Override
    public final Object f() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new a0.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManagerCache.f();
    }

    @Override
    public Context getContext() {
        // This stays null until the first onAttach, even when the superclass already has a
        // context.
        return this.componentContext;
    }
}
