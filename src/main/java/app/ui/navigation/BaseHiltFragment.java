/*
 * Base fragment that builds its componentManager lazily and injects itself once, on first attach,
 * through FragmentInjector as a HoroscopeNavigationFragment. componentContext, an h wrapped around
 * the attach context, serves both as the already-injected flag and as what getContext returns.
 * Layout inflaters are wrapped in h too. The default view model factory comes from a helper unless
 * that helper returns null.
 */
package app.ui.navigation;

import a0.a.a.c.c.f;
import a0.a.a.c.c.h;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import y.s.z_2;

public abstract class BaseHiltFragment extends Fragment implements a0.a.b.b {

    public volatile f componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    public final void injectIfNecessary() {
        // componentContext is null only before the first injection. Both onAttach overloads call
        // here, so this check makes every later call do nothing.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new h(context, this);
            ((FragmentInjector) f()).injectFragment((HoroscopeNavigationFragment) this);
        }
    }

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, or when f.b of the stored wrapper gives back this same
        // activity.
        a0.a.a.c.c.c.u(
                componentContext == null || f.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new h(inflater, this));
    }

    @Override
    public final Object f() {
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
        // Null until injectIfNecessary has run, even when the superclass already holds a context.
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
