package app.ui.selection.highlight;

import e0.r.b.j;

import y.s.a0_2;
import y.s.b0_2;

/**
 * Resolves the store lazily from the owner provider. The owner must be a ViewModelStoreOwner (the
 * fragment), or the cast fails.
 */
public final class ViewModelStoreProvider extends e0.r.b.k
implements e0.r.a.a {
    public final e0.r.a.a ownerProvider;

    public ViewModelStoreProvider(e0.r.a.a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object b() {
        a0_2 viewModelStore = new a0_2(((androidx.lifecycle.ViewModelStoreOwner) this.ownerProvider.b()).getViewModelStore());
        j.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
