/*
 * Holds a fragment and, on each b() call, passes it with two fixed strings to n.d.b.a.a.J.
 * ScanningFragment gives it to x.a.b.b.h.G.
 */
package app.palm.scanner;

import androidx.fragment.app.Fragment;

public final class ScanningViewModelOwnerSupplier extends e0.r.b.k implements e0.r.a.a {
  public ScanningViewModelOwnerSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object b() {
    return n.d.b.a.a.J(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
  }

  public final Fragment fragment;
}
