/*
 * Pushes each new sign list into the CompositeListAdapter. It computes a diff result from a
 * SignDiffCallback over the adapter's current items and the new list, and swaps in the new items.
 * It then dispatches the changes to the adapter while keeping the layout manager's state.
 */
package app.ui.selection.highlight;

import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import e0.r.b.j;

import java.util.List;

import y.w.d.n_2;

public final class SignListObserver<T>
implements Observer {
    public final lib.common.android.app.base.adapter.CompositeListAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public SignListObserver(lib.common.android.app.base.adapter.CompositeListAdapter compositeListAdapter, LinearLayoutManager linearLayoutManager) {
        this.adapter = compositeListAdapter;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onChanged(Object object) {
        List list = (List) object;
        List currentItems = (List) this.adapter.items;
        // A null items field counts as an empty old list.
        List oldItems = currentItems == null ? kotlin.collections.CollectionsKt.emptyList() : currentItems;
        j.d(list, "it");
        List newItems = a0.a.a.c.c.c.P0(list);
        n_2.d diffResult = n_2.a(new SignDiffCallback(oldItems, newItems), false);
        j.d(diffResult, "DiffUtil.calculateDiff(diffUtil, false)");
        // Items are replaced before dispatch so that any rebinding the dispatch triggers reads the
        // new list.
        this.adapter.items = a0.a.a.c.c.c.P0(list);
        // Keeps the scroll position across the diff update
        Parcelable state = this.layoutManager.onSaveInstanceState();
        diffResult.a(this.adapter);
        this.layoutManager.onRestoreInstanceState(state);
    }

}
