/*
 * b() returns what n.d.b.a.a.I builds from the held fragment; FaceHighlightFragment passes this as
 * the factory provider for its lazy view model.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

public final class FactoryProvider extends e0.r.b.k implements e0.r.a.a {
    public final Fragment $this_viewModels;

    @Override
    public Object b() {
        return n.d.b.a.a.I(this.$this_viewModels, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }

    public FactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
