/*
 * Wraps a ViewPropertyAnimator so that calling run() cancels that animation; the animator is fixed
 * at construction.
 */
package app.ui;

import android.view.ViewPropertyAnimator;

import b0.b.a.e.a;

public final class CancelAnimationRunnable implements a {
    public final ViewPropertyAnimator animator;

    public CancelAnimationRunnable(ViewPropertyAnimator viewPropertyAnimator) {
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void run() {
        this.animator.cancel();
    }
}
