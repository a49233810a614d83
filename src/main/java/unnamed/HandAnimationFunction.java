/*
 * Function that, each time apply runs, animates the alpha of the cached hand view in a
 * ScanningFragment and returns a value built from the same duration. Kinds 0 and 2 fade the view
 * out to alpha 0 and kind 1 fades it in to alpha 1; the cases otherwise differ only in the order
 * of setDuration and setInterpolator, which changes nothing since both run before start. Each
 * animator is added to the fragment's animators list before it starts.
 */
package unnamed;

import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.di.ViewIds;
import app.palm.scanner.ScanningFragment;

/**
 * Fades the hand view of a scanning fragment in or out, then waits for the same
 * duration on the main thread; kind selects the animation.
 */
public final class HandAnimationFunction<T, R> implements b0.b.a.e.e {
  public final int kind;
  public final long duration;
  public final Object target;

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        // The Long argument is only cast, never read, so the tick value does not change the
        // animation; a value of another type throws ClassCastException.
        Long hideTick = (Long) obj;
        ViewPropertyAnimator hideAnimator = ((ImageView) ((ScanningFragment) this.target).findViewCached(ViewIds.handView)).animate().alpha(0.0f).setDuration(this.duration).setInterpolator(new DecelerateInterpolator());
        ScanningFragment hideFragment = (ScanningFragment) this.target;
        e0.r.b.j.d(hideAnimator, "it");
        hideFragment.animators.add(hideAnimator);
        hideAnimator.start();
        // The returned value comes from b0.b.a.b.o.j with the same duration in milliseconds,
        // passed through f with b0.b.a.a.a.a.b().
        return b0.b.a.b.o.j(this.duration, TimeUnit.MILLISECONDS).f(b0.b.a.a.a.a.b());
      case 1:
        Long showTick = (Long) obj;
        ViewPropertyAnimator showAnimator = ((ImageView) ((ScanningFragment) this.target).findViewCached(ViewIds.handView)).animate().alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setDuration(this.duration);
        ScanningFragment showFragment = (ScanningFragment) this.target;
        e0.r.b.j.d(showAnimator, "it");
        showFragment.animators.add(showAnimator);
        showAnimator.start();
        return b0.b.a.b.o.j(this.duration, TimeUnit.MILLISECONDS).f(b0.b.a.a.a.a.b());
      case 2:
        Long fadeTick = (Long) obj;
        ViewPropertyAnimator fadeAnimator = ((ImageView) ((ScanningFragment) this.target).findViewCached(ViewIds.handView)).animate().alpha(0.0f).setInterpolator(new DecelerateInterpolator()).setDuration(this.duration);
        ScanningFragment fadeFragment = (ScanningFragment) this.target;
        e0.r.b.j.d(fadeAnimator, "it");
        fadeFragment.animators.add(fadeAnimator);
        fadeAnimator.start();
        return b0.b.a.b.o.j(this.duration, TimeUnit.MILLISECONDS).f(b0.b.a.a.a.a.b());
      default:
        throw null;
    }
  }

  public HandAnimationFunction(int kind, long duration, Object target) {
    this.kind = kind;
    this.duration = duration;
    this.target = target;
  }
}
