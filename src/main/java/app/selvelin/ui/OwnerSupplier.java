/*
 * b() returns the stored fragment, which ViewModelStoreSupplier mode 1 uses as the owner of the
 * view model store.
 */
package app.selvelin.ui;

import androidx.fragment.app.Fragment;

import e0.r.b.k;

public final class OwnerSupplier extends k implements e0.r.a.a {
    public final Fragment fragment;

    public OwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return this.fragment;
    }
}
