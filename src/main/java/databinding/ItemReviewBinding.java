/*
 * Inflates or wraps one review item, exposing only its LinearLayout root, with no child views as
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.item_review (written by hand: no binding generator runs). */
public final class ItemReviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemReviewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the root gets no
     * LayoutParams.
     */
    public static ItemReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review, parent, false);
        // Attaching is done by hand after inflating against parent, so parent must be non-null
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReviewBinding bind(View rootView) {
        return new ItemReviewBinding((LinearLayout) rootView);
    }
}
