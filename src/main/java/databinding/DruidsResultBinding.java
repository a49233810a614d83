/*
 * Inflates the druid result layout and keeps its back button, scroll view, title and description
 * texts, link text, animated image and continue button as fields for the result screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.druids_result (written by hand: no binding generator runs). */
public final class DruidsResultBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final ScrollView scrollView;
    public final TextView title;
    public final TextView description;
    public final TextView linkText;
    public final ImageView animatedImage;
    public final Button continueButton;

    private DruidsResultBinding(LinearLayout rootView, ImageView backButton, ScrollView scrollView, TextView title,
            TextView description, TextView linkText, ImageView animatedImage, Button continueButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.title = title;
        this.description = description;
        this.linkText = linkText;
        this.animatedImage = animatedImage;
        this.continueButton = continueButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DruidsResultBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from the inflater; the caller
        // attaches it.
        View root = inflater.inflate(R.layout.druids_result, null, false);
        // The title and description fields come from the ids druidTitle and druidDescription; with
        // no bind(View), only a freshly inflated druids_result can be wrapped, and a missing id
        // leaves its field null.
        return new DruidsResultBinding((LinearLayout) root, root.findViewById(R.id.backButton),
                root.findViewById(R.id.scrollView), root.findViewById(R.id.druidTitle),
                root.findViewById(R.id.druidDescription), root.findViewById(R.id.linkText),
                root.findViewById(R.id.animatedImage), root.findViewById(R.id.continueButton));
    }
}
