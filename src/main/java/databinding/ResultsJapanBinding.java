/*
 * Inflates the results_japan layout and keeps its back and action images, title, scroll view, and
 * description, profile and next texts as fields for the result screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.results_japan (written by hand: no binding generator runs). */
public final class ResultsJapanBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivAction;
    public final ScrollView sv;
    public final TextView tvDescription;
    public final TextView tvProfile;
    public final TextView tvNext;

    private ResultsJapanBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, ImageView ivAction,
            ScrollView sv, TextView tvDescription, TextView tvProfile, TextView tvNext) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivAction = ivAction;
        this.sv = sv;
        this.tvDescription = tvDescription;
        this.tvProfile = tvProfile;
        this.tvNext = tvNext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ResultsJapanBinding inflate(LayoutInflater inflater) {
        // With no parent the root gets no LayoutParams from the inflater; the caller attaches it.
        View root = inflater.inflate(R.layout.results_japan, null, false);
        // Each field is looked up by the id of its own name; with no bind(View), only a fresh
        // inflate can build this binding, and a missing id leaves its field null.
        return new ResultsJapanBinding((LinearLayout) root, root.findViewById(R.id.ivBack), root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.ivAction), root.findViewById(R.id.sv), root.findViewById(R.id.tvDescription),
                root.findViewById(R.id.tvProfile), root.findViewById(R.id.tvNext));
    }
}
