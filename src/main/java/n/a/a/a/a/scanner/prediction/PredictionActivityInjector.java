package n.a.a.a.a.scanner.prediction;

import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningPredictionActivity;

/**
 * Receives a ScanningPredictionActivity, and PredictionActivityBase calls it from onCreate.
 */
public interface PredictionActivityInjector {
  void injectActivity(ScanningPredictionActivity arg0);
}
