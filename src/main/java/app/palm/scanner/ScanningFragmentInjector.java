/*
 * Injection contract that BaseCameraFragment expects from the object its f() returns.
 */
package app.palm.scanner;

public interface ScanningFragmentInjector {
  void injectScanningFragment(ScanningFragment scanningFragment);
}
