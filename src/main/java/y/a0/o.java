package y.a0;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Stands for androidx.transition.TransitionManager. */
public class o extends TransitionManager {
    public o() {
        super();
    }

    /** beginDelayedTransition(sceneRoot, transition). */
    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
