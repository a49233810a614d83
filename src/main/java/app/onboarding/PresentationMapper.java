/*
 * Ignores the presentation it gets and returns b0.b.a.b.i.t(12, TimeUnit.SECONDS); onResume sends
 * IdleEvent for each Long this yields.
 */
package app.onboarding;

import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingPresentation;

import java.util.concurrent.TimeUnit;

public final class PresentationMapper<T, R> implements b0.b.a.e.e<OnboardingPresentation, Object> {
    public static final PresentationMapper INSTANCE = new PresentationMapper<>();

    @Override
    public Object apply(OnboardingPresentation onboardingPresentation) {
        return b0.b.a.b.i.t(12, TimeUnit.SECONDS);
    }
}
