/*
 * Holds a fragment and, on each b() call, passes it with two fixed strings to n.d.b.a.a.I and
 * returns the result. ScanningFragment gives it to x.a.b.b.h.G.
 */
package app.palm.scanner;

import androidx.fragment.app.Fragment;

public final class ScanningViewModelFactorySupplier extends e0.r.b.k implements e0.r.a.a {
  public final Fragment fragment;

  public ScanningViewModelFactorySupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object b() {
    return n.d.b.a.a.I(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
  }
}
