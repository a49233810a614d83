/*
 * Zero-argument function used by WelcomeFragment's lazy view model; b() passes the fragment and
 * labels naming the activity's default view-model factory to a helper.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

public final class WelcomeFactoryProvider extends e0.r.b.k implements e0.r.a.a {

  public final Fragment fragment;

  @Override
  public Object b() {
    return n.d.b.a.a.I(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
  }

  public WelcomeFactoryProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
