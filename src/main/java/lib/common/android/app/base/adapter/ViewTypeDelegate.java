/*
 * Bundles what one view type needs: its integer id, a Boolean test taking an item, the whole list
 * and an Integer, a callback taking the holder, and a function from a parent ViewGroup and an
 * Integer to a View; all four are set once and never change.
 */
package lib.common.android.app.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ViewTypeDelegate<I extends T, T> extends AbstractListAdapter<I, T, AdapterDelegateViewHolder<I>> {

    public ViewTypeDelegate(
            int viewType,
            Function3<? super T, ? super List<? extends T>, ? super Integer, Boolean> on,
            Function1<? super AdapterDelegateViewHolder<I>, Unit> initializerBlock,
            Function2<? super ViewGroup, ? super Integer, ? extends View> layoutInflater) {
        // The casts below only narrow the wildcard types so the fields can be invoked with plain
        // T, holder and ViewGroup arguments; they are unchecked and keep the same objects.
        this.viewType = viewType;
        this.isForViewType = (Function3<T, List<? extends T>, Integer, Boolean>) on;
        this.initializerBlock = (Function1<AdapterDelegateViewHolder<I>, Unit>) initializerBlock;
        this.layoutInflater = (Function2<ViewGroup, Integer, View>) layoutInflater;
    }

    public final int viewType;
    public final Function3<T, List<? extends T>, Integer, Boolean> isForViewType;
    public final Function1<AdapterDelegateViewHolder<I>, Unit> initializerBlock;
    public final Function2<ViewGroup, Integer, View> layoutInflater;


}
