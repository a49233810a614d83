package com.elrono.show.repository.util.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Row holder of a ViewTypeDelegate (the AdapterDelegates DSL holder): carries the bound item and the
 * bind / recycle / detach blocks that the row's initializer registers once.
 */
public final class AdapterDelegateViewHolder<T> extends RecyclerView.ViewHolder {

    /** Marks an item not yet bound. */
    private static final Object UNINITIALIZED = new Object();

    private Object item = UNINITIALIZED;
    private Function1<? super List<Object>, Unit> bindBlock;
    private Function0<Unit> viewRecycledBlock;
    private Function0<Unit> viewDetachedBlock;

    public AdapterDelegateViewHolder(View view) {
        super(view);
    }

    /** The item bound to this row; throws IllegalArgumentException before the first bind. */
    @SuppressWarnings("unchecked")
    public T getItem() {
        if (item == UNINITIALIZED) {
            throw new IllegalArgumentException("Item has not been set yet. That is an internal issue.");
        }
        return (T) item;
    }

    /** Set by the adapter just before the bind block runs. */
    public void setItem(Object item) {
        this.item = item;
    }

    /** Registers the block that runs on every bind with the change payloads; only one is allowed. */
    public void bind(Function1<? super List<Object>, Unit> block) {
        if (bindBlock != null) {
            throw new IllegalStateException("bind { ... } is already defined. Only one bind { ... } is allowed.");
        }
        bindBlock = block;
    }

    /** Registers the block that runs when RecyclerView recycles this row; only one is allowed. */
    public void onViewRecycled(Function0<Unit> block) {
        if (viewRecycledBlock != null) {
            throw new IllegalStateException("onViewRecycled { ... } is already defined. Only one onViewRecycled { ... } is allowed.");
        }
        viewRecycledBlock = block;
    }

    /** Registers the block that runs when this row is detached from the window; only one is allowed. */
    public void onViewDetachedFromWindow(Function0<Unit> block) {
        if (viewDetachedBlock != null) {
            throw new IllegalStateException("onViewDetachedFromWindow { ... } is already defined. Only one onViewDetachedFromWindow { ... } is allowed.");
        }
        viewDetachedBlock = block;
    }

    /** Called by the adapter: runs the bind block, if any, with the payloads. */
    public void dispatchBind(List<Object> payloads) {
        if (bindBlock != null) {
            bindBlock.invoke(payloads);
        }
    }

    /** Called by the adapter: runs the recycle block, if any. */
    public void dispatchViewRecycled() {
        if (viewRecycledBlock != null) {
            viewRecycledBlock.invoke();
        }
    }

    /** Called by the adapter: runs the detach block, if any. */
    public void dispatchViewDetachedFromWindow() {
        if (viewDetachedBlock != null) {
            viewDetachedBlock.invoke();
        }
    }
}
