/*
 * Gathers the back button, the list and the progress bars of fragment_amulets into final fields,
 * each looked up once, so a fragment can keep one binding instead of searching the view tree
 * again. inflate creates the layout and hands its root to bind, and bind alone can wrap a root
 * inflated elsewhere.
 */
package com.jalmevik.daily.horoscope.amulets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.fragment_amulets (written by hand: no binding generator runs). */
public final class FragmentAmuletsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Button back;
    public final RecyclerView list;
    public final ProgressBar progress;
    public final ProgressBar selectedProductProgress;
    public final ProgressBar buyProgress;

    private FragmentAmuletsBinding(FrameLayout rootView, Button back, RecyclerView list, ProgressBar progress, ProgressBar selectedProductProgress, ProgressBar buyProgress) {
        this.rootView = rootView;
        this.back = back;
        this.list = list;
        this.progress = progress;
        this.selectedProductProgress = selectedProductProgress;
        this.buyProgress = buyProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form inflates with no parent and leaves the root unattached.
     */
    public static FragmentAmuletsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAmuletsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's root rather than the parent, so bind gets the
        // view it casts to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_amulets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAmuletsBinding bind(View rootView) {
        // Each child is found by its id under the root and cast to its field's type. findViewById
        // returns null for an id that is not in the layout, so that field then holds null rather
        // than failing here.
        return new FragmentAmuletsBinding((FrameLayout) rootView, (Button) rootView.findViewById(R.id.back), (RecyclerView) rootView.findViewById(R.id.list), (ProgressBar) rootView.findViewById(R.id.progress), (ProgressBar) rootView.findViewById(R.id.selectedProductProgress), (ProgressBar) rootView.findViewById(R.id.buyProgress));
    }
}
