/*
 * Routes a click on the result screen. When the view model reports unlocked, it only calls
 * openScanningPrediction. Otherwise it asks isUnlocked again, opens the prediction if that still
 * reports locked, and then starts SubscriptionActivity.
 */
package n.a.a.a.a.scanner.result;

import android.content.Intent;
import android.view.View;

import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureActivity;
import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity;

public final class ResultCaptureClickListener implements View.OnClickListener {
  public final ResultCaptureActivity activity;

  @Override
  public final void onClick(View view) {
    if (activity.getViewModel().isUnlocked()) {
      ResultCaptureActivity.openScanningPrediction(activity);
    } else {
      // This second call to isUnlocked decides whether the prediction opens before the
      // subscription screen starts.
      if (!activity.getViewModel().isUnlocked()) {
        ResultCaptureActivity.openScanningPrediction(activity);
      }

      activity.startActivity(new Intent(activity, SubscriptionActivity.class));
    }
  }

  public ResultCaptureClickListener(ResultCaptureActivity activity) {
    this.activity = activity;
  }
}
