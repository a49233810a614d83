/*
 * Base class that connects OnboardingSignFragment to Hilt. On the first attach it builds a
 * ContextWrapper from the host context and this fragment, then passes the fragment to the
 * generated component's EventCallback.onEvent. A FragmentComponentManager supplies the component
 * and is built lazily under a lock. getContext, the layout inflater and the default ViewModel
 * factory all go through the wrapper or X.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableOnboardingSignFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Declared volatile so that the double-checked lock in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor that guards the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Stays null until the first attach and acts as the "not yet injected" marker, so getContext
     * returns null before then.
     */
    public ContextWrapper contextWrapper;
    /**
     * contextWrapper is assigned before onEvent runs, so a second onAttach overload or a re-attach
     * skips this block and injection happens once per instance.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new a0.a.a.c.c.h(super.getContext(), this);
            ((EventCallback) this.generatedComponent()).onEvent((OnboardingSignFragment)((Object)this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on the first attach, when there is no wrapper yet, or when the fragment attaches
        // again to the activity the wrapper came from. A different activity gives false, with the
        // retained-fragment message.
        boolean attachedToSameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        a0.a.a.c.c.c.u(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads may run during one attach, and the null check in injectIfNeeded
        // makes the second call do nothing.
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The object built from the default inflater and this fragment serves as the Context of a
        // new inflater, so layouts are inflated against it and not against the plain host context.
        return LayoutInflater.from((Context)new a0.a.a.c.c.h((LayoutInflater)layoutInflater, (Fragment)this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock once the manager exists. The inner check stops
        // two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // If X returns a factory for this fragment, that factory is used; when it returns null,
        // the standard Fragment default applies.
        ViewModelProvider.Factory factory = n.i.a.e.f.s.e.X((Fragment)this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
