/*
 * Routes each RecyclerView row to one of a fixed array of delegates, and a delegate's index in
 * that array serves as its view type. getItemViewType asks the delegates' isForViewType in array
 * order and returns the first that accepts. onCreateViewHolder turns that index back into the
 * delegate, inflates its view and runs its initializer, and onBindViewHolder stores the item on
 * the holder and dispatches the bind. items must hold a List before any row is queried.
 */
package lib.common.android.app.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter that hands each row to the first of its delegates whose predicate accepts the
 * item (AdapterDelegates' AbsDelegationAdapter with its manager); the delegate's index is the view type.
 */
public abstract class DelegationAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null entries are allowed: matching skips them, and creating a holder for a null entry's
     * index throws.
     */
    public final AdapterBase<T>[] delegates;

    /** The current data set, or null before the first one is set. */
    public T items;

    @SafeVarargs
    public DelegationAdapter(AdapterBase<T>... delegates) {
        this.delegates = delegates;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private ViewTypeDelegate delegateAt(int viewType) {
        if (viewType < 0 || viewType >= delegates.length || delegates[viewType] == null) {
            throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
        }
        return (ViewTypeDelegate) delegates[viewType];
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public int getItemViewType(int position) {
        List list = (List) items;
        if (list == null) {
            throw new NullPointerException("Items datasource is null!");
        }
        Object item = list.get(position);
        for (int i = 0; i < delegates.length; i++) {
            ViewTypeDelegate delegate = (ViewTypeDelegate) delegates[i];
            // Boolean.TRUE.equals counts a null answer as no match, and the first delegate that
            // accepts wins: if delegates 0 and 2 both accept, the type is 0.
            if (delegate != null && Boolean.TRUE.equals(delegate.isForViewType.invoke(item, list, position))) {
                return i;
            }
        }
        throw new NullPointerException("No AdapterDelegate added that matches item=" + item + " at position=" + position + " in data source");
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewTypeDelegate delegate = delegateAt(viewType);
        View view = (View) delegate.layoutInflater.invoke(parent, delegate.viewType);
        AdapterDelegateViewHolder holder = new AdapterDelegateViewHolder(view);
        // The initializer runs once per holder at creation, before any bind is dispatched to it.
        delegate.initializerBlock.invoke(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty payload list asks for a full bind.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        AdapterDelegateViewHolder delegateHolder = (AdapterDelegateViewHolder) holder;
        // The item is set before dispatchBind so the delegate's bind code sees this position's
        // item.
        delegateHolder.setItem(((List) items).get(position));
        delegateHolder.dispatchBind(payloads);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((AdapterDelegateViewHolder<?>) holder).dispatchViewRecycled();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((AdapterDelegateViewHolder<?>) holder).dispatchViewDetachedFromWindow();
    }
}
