/*
 * Inflates or wraps one scan result row and holds its result text and progress bar, so the caller
 * sets them without lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.scan_result_item (written by hand: no binding generator runs). */
public final class ScanResultItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView resultText;
    public final ProgressBar progressBar;

    private ScanResultItemBinding(LinearLayout rootView, TextView resultText, ProgressBar progressBar) {
        this.rootView = rootView;
        this.resultText = resultText;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ScanResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams of parent's type.
        View root = inflater.inflate(R.layout.scan_result_item, parent, false);
        // The add is done by hand here, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both views are found once by id; a missing id leaves its field null, and a root that is not
     * a LinearLayout makes the cast throw.
     */
    public static ScanResultItemBinding bind(View rootView) {
        return new ScanResultItemBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.resultText),
                (ProgressBar) rootView.findViewById(R.id.progressBar));
    }
}
