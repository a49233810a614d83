/*
 * Bundles views that were already found behind the ViewBinding interface. The caller passes in the
 * root and each child view, and the binding only stores them. No lookup or inflation happens here,
 * so every field is exactly what the constructor received, nulls included, and getRoot returns the
 * ConstraintLayout root.
 */
package viewbinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the personal prediction's timer layout (written by hand: no binding generator
 * runs); TimerPersonalPredictActivity looks the views up and passes them in.
 */
public final class TimerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView timerMessage;
    public final TextView skipTextView;
    public final AppCompatButton setNotificationButton;
    public final ProgressBar progressBar;
    public final Switch checkboxId;

    /**
     * Arguments are stored without checks, so the five child views must be passed in the order of
     * this parameter list.
     */
    public TimerBinding(ConstraintLayout rootView, TextView timerMessage, TextView skipTextView,
                        AppCompatButton setNotificationButton, ProgressBar progressBar, Switch checkboxId) {
        this.rootView = rootView;
        this.timerMessage = timerMessage;
        this.skipTextView = skipTextView;
        this.setNotificationButton = setNotificationButton;
        this.progressBar = progressBar;
        this.checkboxId = checkboxId;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
