/*
 * Passes a pair only when its g field is OnboardingPresentation.FACE_HIGHLIGHT; any object that
 * isn't an e0.h makes the cast throw ClassCastException.
 */
package app.onboarding;

import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingPresentation;

public final class FaceHighlightFilter<T> implements b0.b.a.e.f<Object> {
    public static final FaceHighlightFilter INSTANCE = new FaceHighlightFilter<>();

    @Override
    public boolean test(Object obj) {
        e0.h pair = (e0.h) obj;
        return ((OnboardingPresentation) pair.g) == OnboardingPresentation.FACE_HIGHLIGHT;
    }
}
