/*
 * Adapter built from several AdapterBase delegates over one list; its item count is the list's
 * size, or 0 while the list is null.
 */
package lib.common.android.app.base.adapter;

import java.util.List;

public class CompositeListAdapter<T extends List<?>> extends DelegationAdapter<T> {

    public CompositeListAdapter(AdapterBase<T>... delegates) {
        super(delegates);
    }

    @Override
    public int getItemCount() {
        T items = this.items;
        return items == null ? 0 : ((List<?>) items).size();
    }
}
