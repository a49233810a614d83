/*
 * Wraps the FrameLayout root of item_amulet, the only view it exposes, so list code can inflate an
 * amulet row and keep a typed handle to it.
 */
package com.jalmevik.daily.horoscope.amulets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.item_amulet (written by hand: no binding generator runs). */
public final class ItemAmuletBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ItemAmuletBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAmuletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAmuletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the row's own root, which bind needs. The parent, when
        // given, still supplies layout params, and the root is added to it only on request.
        View root = inflater.inflate(R.layout.item_amulet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAmuletBinding bind(View rootView) {
        // The cast requires the layout's top view to be a FrameLayout.
        return new ItemAmuletBinding((FrameLayout) rootView);
    }
}
