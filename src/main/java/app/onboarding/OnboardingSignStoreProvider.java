/*
 * Zero-argument function used by OnboardingSignFragment's lazy view model; b() passes the fragment
 * and labels naming the activity's view-model store to a helper.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

public final class OnboardingSignStoreProvider extends e0.r.b.k implements e0.r.a.a {

  public final Fragment fragment;

  @Override
  public Object b() {
    return n.d.b.a.a.J(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
  }

  public OnboardingSignStoreProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
