/*
 * Inflates or wraps one review_item row and exposes only its LinearLayout root, with no child
 * views as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.review_item (written by hand: no binding generator runs). */
public final class ReviewItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ReviewItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root gets no LayoutParams from the
     * inflater.
     */
    public static ReviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.review_item, parent, false);
        // The add is done by hand after inflating against parent, so a true attachToParent needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReviewItemBinding bind(View rootView) {
        return new ReviewItemBinding((LinearLayout) rootView);
    }
}
