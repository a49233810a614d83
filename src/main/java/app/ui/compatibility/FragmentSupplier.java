/*
 * Zero-argument function whose b() returns the fragment it was built with; ViewModelStoreSupplier
 * uses it as its owner source.
 */
package app.ui.compatibility;

import androidx.fragment.app.Fragment;

import e0.r.b.k;

public final class FragmentSupplier extends k implements e0.r.a.a {

    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return fragment;
    }
}
