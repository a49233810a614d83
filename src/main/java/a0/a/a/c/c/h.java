/*
 * Wraps a base context together with a fragment so that inflation through it is tied to this
 * wrapper. Every system service except the layout inflater comes straight from the base context.
 * The inflater is made once, by cloning a base inflater into this wrapper, and is then cached.
 * Views it inflates therefore get this wrapper as their context and can reach the fragment through
 * getFragment().
 */
package a0.a.a.c.c;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Stands for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper. */
public final class h extends ContextWrapper {
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;
    public final Fragment fragment;

    public h(Context base, Fragment fragment) {
        super(c.s(base, "Base context must not be null"));
        this.baseInflater = null;
        this.fragment = c.s(fragment, "Fragment must not be null");
    }

    public h(LayoutInflater baseInflater, Fragment fragment) {
        super(c.s(c.s(baseInflater, "Base inflater must not be null").getContext(), "Base context must not be null"));
        this.baseInflater = baseInflater;
        this.fragment = c.s(fragment, "Fragment must not be null");
    }

    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            // The context constructor leaves baseInflater null, so the base context's inflater is
            // fetched here; the inflater constructor's own inflater is used as given.
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
