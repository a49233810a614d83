/*
 * Inflates or wraps the timer layout and looks up its GIF image, progress bar, two buttons and
 * link text once, so the screen sets them through fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.timer (written by hand: no binding generator runs). */
public final class TimerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView gifImage;
    public final ProgressBar progressView;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView linkText;

    /**
     * Lookups run in the constructor itself, so bind and inflate both end here; a missing id
     * leaves its field null.
     */
    private TimerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.gifImage = rootView.findViewById(R.id.gifImage);
        this.progressView = rootView.findViewById(R.id.progressView);
        this.firstButton = rootView.findViewById(R.id.firstButton);
        this.secondButton = rootView.findViewById(R.id.secondButton);
        this.linkText = rootView.findViewById(R.id.linkText);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root gets no LayoutParams until the caller attaches it.
     */
    public static TimerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.timer, null, false));
    }

    /**
     * The cast throws ClassCastException if the root is not a LinearLayout.
     */
    public static TimerBinding bind(View rootView) {
        return new TimerBinding((LinearLayout) rootView);
    }
}
