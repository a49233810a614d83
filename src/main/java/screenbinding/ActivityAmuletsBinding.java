/*
 * Inflates or wraps the tarot screen's layout and exposes its LinearLayout root and its toolbar.
 * Both inflate overloads end in bind, which does the cast and the id lookup for every instance.
 */
package screenbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.activity_taro (written by hand: no binding generator runs). TaroActivity's
 * screen: its toolbar and the navigation host of the tarot pages */
public final class ActivityAmuletsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private ActivityAmuletsBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAmuletsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAmuletsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_taro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAmuletsBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws, and toolbar is null when the layout
        // has no R.id.toolbar.
        return new ActivityAmuletsBinding((LinearLayout) rootView, (Toolbar) rootView.findViewById(R.id.toolbar));
    }
}
