/*
 * Supplies a view model store when b() is called, choosing the source by mode. SelvelinFragment
 * uses mode 0 with itself as target, and mode 1 with an OwnerSupplier. target must be a Fragment
 * for mode 0 and a producer returning a ViewModelStoreOwner for mode 1; the wrong pairing fails
 * with ClassCastException.
 */
package app.selvelin.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import e0.r.b.j;
import e0.r.b.k;

import y.s.a0_2;
import y.s.b0_2;

public final class ViewModelStoreSupplier extends k implements e0.r.a.a {
    public final int mode;
    public final Object target;

    public ViewModelStoreSupplier(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 returns the activity's store, mode 1 the store of the owner the producer returns
    @Override
    public final Object b() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // Any mode other than 0 or 1 throws NullPointerException through throw null.
                throw null;
            }
            a0_2 ownerStore = new a0_2(((androidx.lifecycle.ViewModelStoreOwner) ((e0.r.a.a) this.target).b()).getViewModelStore());
            j.b(ownerStore, "ownerProducer().viewModelStore");
            return ownerStore;
        }
        ComponentActivity activity = ((Fragment) this.target).requireActivity();
        j.b(activity, "requireActivity()");
        a0_2 activityStore = new a0_2(activity.getViewModelStore());
        j.b(activityStore, "requireActivity().viewModelStore");
        return activityStore;
    }
}
