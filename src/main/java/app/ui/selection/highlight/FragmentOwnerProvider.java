/*
 * Supplies the wrapped fragment on each b() call. SignSelectionFragment passes it to
 * ViewModelStoreProvider to reach the fragment's view model store.
 */
package app.ui.selection.highlight;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends e0.r.b.k
implements e0.r.a.a {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return this.fragment;
    }
}
