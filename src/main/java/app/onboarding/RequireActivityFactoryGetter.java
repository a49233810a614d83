/*
 * Supplies the factory for OnboardingFaceFragment's lazy view model: b() forwards the held
 * fragment and two requireActivity messages to a helper and returns its result.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

public final class RequireActivityFactoryGetter extends e0.r.b.k implements e0.r.a.a {
    public final Fragment fragment;

    public RequireActivityFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return n.d.b.a.a.I(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
