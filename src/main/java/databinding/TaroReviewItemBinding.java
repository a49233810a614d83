/*
 * Inflates or wraps one tarot review row and exposes only its LinearLayout root, with no child
 * views as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.taro_review_item (written by hand: no binding generator runs). */
public final class TaroReviewItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private TaroReviewItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the root gets no LayoutParams until a container
     * adds it.
     */
    public static TaroReviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TaroReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.taro_review_item, parent, false);
        // Attaching is done by hand after inflating against parent, so a true attachToParent needs
        // a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TaroReviewItemBinding bind(View rootView) {
        return new TaroReviewItemBinding((LinearLayout) rootView);
    }
}
