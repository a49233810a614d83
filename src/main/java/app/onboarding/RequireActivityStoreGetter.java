/*
 * Supplies the view-model store for OnboardingFaceFragment's lazy view model: b() forwards the
 * held fragment and two messages to a helper, returning its result.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

public final class RequireActivityStoreGetter extends e0.r.b.k implements e0.r.a.a {
    public final Fragment fragment;

    public RequireActivityStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return n.d.b.a.a.J(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
