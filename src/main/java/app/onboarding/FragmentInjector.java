/*
 * Declares one callback taking an OnboardingAnimationFragment;
 * InjectableOnboardingAnimationFragment calls it on its first attach.
 */
package app.onboarding;

public interface FragmentInjector {
    void injectFragment(OnboardingAnimationFragment onboardingAnimationFragment);
}
