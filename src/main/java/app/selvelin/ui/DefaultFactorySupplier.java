/*
 * b() returns what n.d.b.a.a.I gives for the stored fragment. Nothing runs before then, so
 * SelvelinFragment can build this supplier in a field initializer.
 */
package app.selvelin.ui;

import androidx.fragment.app.Fragment;

import e0.r.b.k;

/**
 * Factory supplier for the activity-scoped view model in SelvelinFragment.
 */
public final class DefaultFactorySupplier extends k implements e0.r.a.a {
    public final Fragment fragment;

    public DefaultFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return n.d.b.a.a.I(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
