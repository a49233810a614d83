/*
 * Bottom-sheet base fragment that injects its concrete subclass the first time it attaches. Either
 * onAttach overload calls inject(). inject() sets componentContext from the attach-time context
 * and casts the result of f() to FragmentInjector. f() creates componentManager at most once,
 * under componentLock. After that, getContext() returns componentContext, and onGetLayoutInflater
 * builds its inflater from a context made of the base inflater and this fragment.
 */
package app.ui.selection.highlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import y.s.z_2;

public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements a0.a.b.b {
    /**
     * Null until inject() runs, so getContext() returns null before the fragment attaches.
     */
    public ContextWrapper componentContext;
    public volatile a0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();

    /**
     * The null check lets both onAttach overloads call this while injection happens only once. The
     * cast requires the concrete class to be SignSelectionFragment.
     */
    public final void inject() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new a0.a.a.c.c.h(context, this);
            ((FragmentInjector) this.f()).inject((SignSelectionFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A retained fragment would be re-attached to a different activity
        a0.a.a.c.c.c.u(componentContext == null || a0.a.a.c.c.f.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new a0.a.a.c.c.h(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking: the volatile field skips the lock once it is set, and the second
        // check stops two threads from both creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new a0.a.a.c.c.f(this);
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
        z_2.b factory = n.i.a.e.f.s.e.X(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
