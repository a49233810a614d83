/*
 * Gives a fragment its own component and injects its fields when it attaches. f() creates
 * componentManager once under componentLock and returns that manager's f() result. R and S both
 * call injectIfNeeded, and its null check on componentContext limits injection to one run.
 */
package app.gift.ui;

import a0.a.a.c.c.f;
import a0.a.a.c.c.h;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import n.i.a.e.f.s.e;

import y.s.z_2;

public abstract class HiltFragment extends y.o.d.c implements a0.a.b.b {

    public ContextWrapper componentContext;

    /**
     * volatile together with the second null check inside the lock means concurrent callers of f()
     * create only one manager.
     */
    public volatile f componentManager;

    public final Object componentLock;

    public HiltFragment() {
        super();
        componentLock = new Object();
    }

    public final void injectIfNeeded() {
        if(componentContext == null) {
            Context context = super.t();
            // componentContext is set before injection, and t() returns it, so t() gives null
            // until the first attach; the casts below accept only a GiftSuggestionFragment.
            componentContext = new h(context, this);
            ((GiftFragmentInjector)f()).inject(((GiftSuggestionFragment)this));
        }
    }

    @Override
    public void R(Activity activity) {
        J = true;
        // z is true when no context is stored yet or when f.b of the stored context is this same
        // activity instance.
        boolean z = componentContext == null || (f.b(componentContext) == activity) ? true : false;
        a0.a.a.c.c.c.u(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void S(Context context) {
        super.S(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater c0(Bundle savedInstanceState) {
        LayoutInflater base = super.c0(savedInstanceState);
        return LayoutInflater.from(new h(base, this));
    }

    @Override
    public final Object f() {
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }

        return componentManager.f();
    }

    @Override
    public Context t() {
        return componentContext;
    }

    @Override
    public z_2.b u() {
        // e.X(this) takes precedence, and the superclass factory is used only when it returns
        // null.
        z_2.b bVar = e.X(this);
        if(bVar != null) {
            return bVar;
        }
        return super.u();
    }
}
