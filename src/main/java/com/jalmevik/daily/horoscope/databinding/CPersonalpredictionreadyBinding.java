/*
 * Gives typed access to the scroll view root of c_personalpredictionready and to its close, skip
 * and continue views. Unlike the other bindings, its constructor looks the children up itself, so
 * bind only casts the root and inflate passes through bind.
 */
package com.jalmevik.daily.horoscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.c_personalpredictionready (written by hand: no binding generator runs). */
public final class CPersonalpredictionreadyBinding implements ViewBinding {
    private final ScrollView rootView;
    public final ScrollView scrollView;
    public final ImageView imgClose;
    public final TextView txtSkip;
    public final Button btnContinue;

    private CPersonalpredictionreadyBinding(ScrollView rootView) {
        this.rootView = rootView;
        // scrollView and rootView are the same object, because the layout's top view is the
        // ScrollView.
        this.scrollView = rootView;
        // Each lookup runs once per binding, and an id absent from the layout leaves its field
        // null.
        this.imgClose = rootView.findViewById(R.id.imgClose);
        this.txtSkip = rootView.findViewById(R.id.txtSkip);
        this.btnContinue = rootView.findViewById(R.id.btnContinue);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static CPersonalpredictionreadyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CPersonalpredictionreadyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.c_personalpredictionready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CPersonalpredictionreadyBinding bind(View rootView) {
        return new CPersonalpredictionreadyBinding((ScrollView) rootView);
    }
}
