/*
 * Sets the size of items in a grid of sign cells. It keeps the RecyclerView it serves, and each
 * time the grid checks an item's layout parameters it sets that item's width from the list's
 * current measured width.
 */
package com.jalmevik.daily.horoscope.activity.main.navigation;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ui.NavigationItem;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;

import e0.r.b.j;

public final class NavigationHoroscopeDelegate$getDelegate$1$manager$1 extends GridLayoutManager {
    public final RecyclerView recyclerView;

    /**
     * adapterDelegateViewHolder is accepted but not stored; the remaining arguments go straight to
     * GridLayoutManager as context, span count, orientation and reverse-layout flag.
     */
    public NavigationHoroscopeDelegate$getDelegate$1$manager$1(AdapterDelegateViewHolder<NavigationItem.SignItem> adapterDelegateViewHolder, RecyclerView recyclerView, Context context, int i, int i2, boolean z2) {
        super(context, i, i2, z2);
        this.recyclerView = recyclerView;
    }

    // Every item is laid out at a third of the list's measured width.
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        if (layoutParams != null) {
            RecyclerView recyclerView = this.recyclerView;
            j.d(recyclerView, "recyclerView");
            // Integer division drops the remainder, so 900 px gives 300 px and 1000 px gives 333
            // px; before the list is measured the width is 0.
            layoutParams.width = recyclerView.getMeasuredWidth() / 3;
        }
        // Returning true accepts every params object, so RecyclerView keeps the width just written
        // and does not generate replacement params.
        return true;
    }
}
