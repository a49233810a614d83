/*
 * Click listener that finishes the activity hosting the given ScanningFragment. requireActivity
 * throws if the fragment is no longer attached.
 */
package app.palm.scanner;

import android.view.View;

public final class CloseScannerListener implements View.OnClickListener {
  public CloseScannerListener(ScanningFragment fragment) {
    this.scanningFragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    this.scanningFragment.requireActivity().finish();
  }

  public final ScanningFragment scanningFragment;
}
