/*
 * Inflates or wraps one circular progress item and holds its title, percent text and two progress
 * bars, one for the progress and one as its background.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.circle_progress_item (written by hand: no binding generator runs). */
public final class CircleProgressItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final ProgressBar backgroundProgressBar;
    public final TextView percentText;

    private CircleProgressItemBinding(FrameLayout rootView, TextView titleText, ProgressBar progressBar, ProgressBar backgroundProgressBar, TextView percentText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.backgroundProgressBar = backgroundProgressBar;
        this.percentText = percentText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CircleProgressItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater give the root LayoutParams of
        // parent's type without adding it yet.
        View root = inflater.inflate(R.layout.circle_progress_item, parent, false);
        // Attaching is done here by hand, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the four views up by id once; a missing id gives a null field, and a root that is not
     * a FrameLayout makes the cast throw.
     */
    public static CircleProgressItemBinding bind(View rootView) {
        return new CircleProgressItemBinding((FrameLayout) rootView,
                (TextView) rootView.findViewById(R.id.titleText),
                (ProgressBar) rootView.findViewById(R.id.progressBar),
                (ProgressBar) rootView.findViewById(R.id.backgroundProgressBar),
                (TextView) rootView.findViewById(R.id.percentText));
    }
}
