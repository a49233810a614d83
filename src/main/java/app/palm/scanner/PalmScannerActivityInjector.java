/*
 * Injection contract that BasePalmScannerActivity expects from the object its f() returns.
 */
package app.palm.scanner;

import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerActivity;

public interface PalmScannerActivityInjector {
  void injectPalmScannerActivity(PalmScannerActivity palmScannerActivity);
}
