/*
 * When an animation ends, looks up the pixel grid view of a ResultCaptureActivity and sets it to
 * GONE, so it no longer takes layout space.
 */
package n.a.a.a.a.scanner.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.di.ViewIds;

import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureActivity;
import com.jalmevik.daily.horoscope.views.PixelGridView;

public final class HidePixelGridListener extends AnimatorListenerAdapter {
  public final ResultCaptureActivity activity;

  public HidePixelGridListener(ResultCaptureActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    final PixelGridView pixelGridView = (PixelGridView) activity.findCachedView(ViewIds.pixelGridView);
    // When the lookup returns no view, there is nothing to hide and the call ends.
    if (pixelGridView != null) {
      pixelGridView.setVisibility(View.GONE);
    }
  }
}
