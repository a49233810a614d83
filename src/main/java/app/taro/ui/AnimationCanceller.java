/*
 * Holds one TranslateAnimation given at construction, and each call to run() cancels that same
 * animation instance.
 */
package app.taro.ui;

import android.view.animation.TranslateAnimation;

public final class AnimationCanceller implements b0.b.a.e.a {

    public final TranslateAnimation animation;

    public AnimationCanceller(TranslateAnimation animation) {
        this.animation = animation;
    }

    @Override
    public final void run() {
        this.animation.cancel();
    }
}
