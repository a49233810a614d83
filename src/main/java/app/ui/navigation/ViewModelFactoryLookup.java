/*
 * Zero-argument callback. b() hands the fragment and two strings naming requireActivity()'s
 * default view model factory to n.d.b.a.a.I and returns its result.
 */
package app.ui.navigation;

import androidx.fragment.app.Fragment;

import e0.r.b.k;

public final class ViewModelFactoryLookup extends k implements e0.r.a.a {

    public final Fragment fragment;

    public ViewModelFactoryLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return n.d.b.a.a.I(fragment, "requireActivity()",
                "requireActivity().defaultViewModelProviderFactory");
    }
}
