package y.q.a.a;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** Stands for androidx.interpolator.view.animation.FastOutSlowInInterpolator. */
public final class b extends FastOutSlowInInterpolator {
    public b() {
        super();
    }
}
