/*
 * Wraps item_amulets_header, whose whole layout is one TextView. The binding's root is that text
 * view itself, so header code sets its text directly on getRoot().
 */
package com.jalmevik.daily.horoscope.amulets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.item_amulets_header (written by hand: no binding generator runs). */
public final class ItemAmuletsHeaderBinding implements ViewBinding {
    private final TextView rootView;

    private ItemAmuletsHeaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemAmuletsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAmuletsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the TextView itself rather than the parent, which
        // the cast in bind relies on.
        View root = inflater.inflate(R.layout.item_amulets_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAmuletsHeaderBinding bind(View rootView) {
        // Any top view other than a TextView fails here with a ClassCastException.
        return new ItemAmuletsHeaderBinding((TextView) rootView);
    }
}
