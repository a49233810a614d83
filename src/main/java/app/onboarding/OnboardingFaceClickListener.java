/*
 * Handles taps on the face confirmation screen's two buttons; buttonIndex, fixed at construction,
 * selects the action, and the fragment, held as Object, is cast back on each tap.
 */
package app.onboarding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingPresentation;

import app.di.ViewIds;

public final class OnboardingFaceClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final Object fragment;

    public OnboardingFaceClickListener(int buttonIndex, Object fragment) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        // Index 0, set on the retake button, emits a FACE_RECOGNITION ForceEvent; index 1, set on
        // continue, first replaces its own listener with NoOpClickListener.INSTANCE, so later taps
        // no longer reach it, then emits IdleEvent.
        if (i == 0) {
            OnboardingFaceFragment.accessViewModel((OnboardingFaceFragment) this.fragment)
                    .nextSubject.h(new OnboardingEvent.ForceEvent(OnboardingPresentation.FACE_RECOGNITION));
        } else if (i == 1) {
            ((MaterialButton) ((OnboardingFaceFragment) this.fragment).findCachedView(ViewIds.continueButton)).setOnClickListener(
                    NoOpClickListener.INSTANCE);
            ((OnboardingFaceFragment) this.fragment).getViewModel().nextSubject.h(OnboardingEvent.IdleEvent.INSTANCE);
        } else {
            throw null;
        }
    }
}
