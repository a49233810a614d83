/*
 * Injection contract with one method that takes the face recognition onboarding fragment;
 * FaceRecognitionHiltFragment casts the result of f() to it.
 */
package app.recognition.face;

import com.jalmevik.daily.horoscope.activity.onboarding.recognition.OnboardingFaceRecognitionFragment;

public interface FaceRecognitionInjector {

    void injectFragment(OnboardingFaceRecognitionFragment fragment);
}
