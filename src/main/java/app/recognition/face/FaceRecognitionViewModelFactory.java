/*
 * Creates a new OnboardingFaceRecognitionViewModel on every call to a, without reading the handle.
 */
package app.recognition.face;

import com.jalmevik.daily.horoscope.activity.onboarding.recognition.OnboardingFaceRecognitionViewModel;

import y.s.v;
import y.s.x_2;

public final class FaceRecognitionViewModelFactory implements y.p.a.b {

    @Override
    public x_2 a(v handle) {
        return new OnboardingFaceRecognitionViewModel();
    }
}
