package app.onboarding;

import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity;

/**
 * Counterpart to FragmentInjector, but taking the OnboardingActivity itself.
 */
public interface OnboardingActivityTarget {
    void injectActivity(OnboardingActivity onboardingActivity);
}
