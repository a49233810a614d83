package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.activity_selvelin, the palmistry result screen (written by hand: no
 * binding generator runs); the screen checks its fragment container itself.
 */
public final class ActivityPalmistryResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public ActivityPalmistryResultBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
