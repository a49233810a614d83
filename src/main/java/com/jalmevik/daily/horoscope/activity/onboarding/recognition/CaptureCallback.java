package com.jalmevik.daily.horoscope.activity.onboarding.recognition;

import app.recognition.face.FaceImageAnalyzer;

/**
 * The photo callback of OnboardingFaceRecognitionFragment's capture: FaceImageAnalyzer reaches the
 * fragment through this$2 (the capture action), its this$1 (the camera setup) and that one's this$0.
 */
public final class CaptureCallback extends FaceImageAnalyzer {
    public final OnboardingFaceRecognitionFragment.CaptureAction this$2;

    public CaptureCallback(OnboardingFaceRecognitionFragment.CaptureAction captureAction) {
        this.this$2 = captureAction;
    }
}
