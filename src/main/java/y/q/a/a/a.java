package y.q.a.a;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/** Stands for androidx.interpolator.view.animation.FastOutLinearInInterpolator. */
public final class a extends FastOutLinearInInterpolator {
    public a() {
        super();
    }
}
