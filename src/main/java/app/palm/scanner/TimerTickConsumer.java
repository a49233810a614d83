/*
 * Final step of ScanningFragment's timer chain. The Long argument is only cast. The animator
 * started here is added to the fragment's animators list so onDestroyView can cancel it. The
 * fragment must still have its view when this runs, because findViewCached returns null otherwise.
 */
package app.palm.scanner;

import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.jalmevik.daily.horoscope.views.RoundedFrameLayout;

import app.di.ViewIds;

import java.util.List;

/**
 * Draws the scan frame border and fades in the capture layout once the timer fires.
 */
public final class TimerTickConsumer<T> implements b0.b.a.e.d {
  public TimerTickConsumer(ScanningFragment fragment) {
    this.scanningFragment = fragment;
  }

  @Override
  public void accept(Object obj) {
    Long l = (Long) obj;
    ((RoundedFrameLayout) scanningFragment.findViewCached(ViewIds.scanFrameView)).setWillDrawBorder(true);
    ViewPropertyAnimator animate = ((LinearLayout) scanningFragment.findViewCached(ViewIds.captureLayout)).animate()
            .alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setDuration(300L);
    List<ViewPropertyAnimator> animators = scanningFragment.animators;
    e0.r.b.j.d(animate, "it");
    animators.add(animate);
    animate.start();
  }

  public final ScanningFragment scanningFragment;
}
