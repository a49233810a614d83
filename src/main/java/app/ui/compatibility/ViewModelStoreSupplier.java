/*
 * Function that asks ownerSupplier for a ViewModelStoreOwner on each b() call and passes that
 * owner's store to a new a0_2. CompatibilityFragment's lazy view model is resolved through it.
 */
package app.ui.compatibility;

import e0.r.b.j;
import e0.r.b.k;

import y.s.a0_2;
import y.s.b0_2;

public final class ViewModelStoreSupplier extends k implements e0.r.a.a {

    public final e0.r.a.a ownerSupplier;

    public ViewModelStoreSupplier(e0.r.a.a ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public Object b() {
        a0_2 viewModelStore = new a0_2(((androidx.lifecycle.ViewModelStoreOwner) ownerSupplier.b()).getViewModelStore());
        j.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
