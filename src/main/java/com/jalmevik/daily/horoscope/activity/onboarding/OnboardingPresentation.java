/*
 * Lists the onboarding pages in display order and makes a new Fragment for a page on each
 * getFragment call. Ordinals drive both this switch and the checks for 1 and 4 in
 * OnboardingActivity.advancePage, so reordering the constants changes both.
 */
package com.jalmevik.daily.horoscope.activity.onboarding;

import androidx.fragment.app.Fragment;

import app.onboarding.FaceHighlightFragment;
import app.onboarding.OnboardingAnimationFragment;
import app.onboarding.OnboardingFaceFragment;
import app.onboarding.OnboardingSignFragment;
import app.onboarding.WelcomeFragment;
import app.hilt.base.OnboardingSubscribeFragment;

import com.jalmevik.daily.horoscope.activity.onboarding.recognition.OnboardingFaceRecognitionFragment;

import e0.f;

public enum OnboardingPresentation {
    WELCOME,
    FACE_RECOGNITION,
    FACE_CONFIRMATION,
    SIGN,
    ANIMATION,
    FACE_HIGHLIGHT,
    SUBSCRIBE;

    public final Fragment getFragment() {
        Fragment fragment;
        // Cases follow declaration order; for example, ordinal 3 is SIGN and gives
        // OnboardingSignFragment.
        switch (this.ordinal()) {
            case 0:
                fragment = new WelcomeFragment();
                break;
            case 1:
                fragment = new OnboardingFaceRecognitionFragment();
                break;
            case 2:
                fragment = new OnboardingFaceFragment();
                break;
            case 3:
                fragment = new OnboardingSignFragment();
                break;
            case 4:
                fragment = new OnboardingAnimationFragment();
                break;
            case 5:
                fragment = new FaceHighlightFragment();
                break;
            case 6:
                fragment = new OnboardingSubscribeFragment();
                break;
            default:
                // The default cannot be reached while each of the seven ordinals has a case.
                throw new f();
        }
        return fragment;
    }
}
