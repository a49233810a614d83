/*
 * Single-method callback that takes an OnboardingSignFragment page in onEvent.
 */
package app.onboarding;

public interface EventCallback {
    void onEvent(OnboardingSignFragment page);
}
