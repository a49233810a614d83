package n.a.a.a.a.scanner.result;

import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureActivity;

/**
 * Receives a ResultCaptureActivity, and ResultCaptureActivityBase calls it in onCreate before the
 * superclass runs.
 */
public interface ResultCaptureInjector {
  void injectActivity(ResultCaptureActivity arg0);
}
