/*
 * Declares one callback taking an OnboardingFaceFragment; InjectableOnboardingFaceFragment calls
 * it on its first attach.
 */
package app.onboarding;

public interface ActivityInjector {
    void injectFragmentComponent(OnboardingFaceFragment onboardingFaceFragment);
}
