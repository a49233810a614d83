/*
 * Holds a fragment and, on each b() call, passes it with two fixed strings to n.d.b.a.a.I and
 * returns the result. PermissionFragment gives it to x.a.b.b.h.G.
 */
package app.palm.scanner;

import androidx.fragment.app.Fragment;

public final class PermissionViewModelFactorySupplier extends e0.r.b.k implements e0.r.a.a {
  public PermissionViewModelFactorySupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
  @Override
  public Object b() {
    return n.d.b.a.a.I(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
  }

  public final Fragment fragment;
}
