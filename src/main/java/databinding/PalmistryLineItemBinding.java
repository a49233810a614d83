/*
 * Inflates or wraps one palm line list item and exposes only its LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.palmistry_line_item (written by hand: no binding generator runs). */
public final class PalmistryLineItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PalmistryLineItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PalmistryLineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams of parent's type;
        // the add below runs only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.palmistry_line_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a LinearLayout makes the cast throw.
     */
    public static PalmistryLineItemBinding bind(View rootView) {
        return new PalmistryLineItemBinding((LinearLayout) rootView);
    }
}
