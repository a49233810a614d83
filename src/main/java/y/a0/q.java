package y.a0;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/** Stands for androidx.transition.TransitionSet. */
public class q extends TransitionSet {
    public q() {
        super();
    }

    /** addTarget(view). */
    public q N(View target) {
        addTarget(target);
        return this;
    }

    /** addTransition(transition). */
    public q O(Transition transition) {
        addTransition(transition);
        return this;
    }

    /** setDuration(duration). */
    public q Q(long duration) {
        setDuration(duration);
        return this;
    }

    /** setInterpolator(interpolator). */
    public q R(TimeInterpolator interpolator) {
        setInterpolator(interpolator);
        return this;
    }
}
