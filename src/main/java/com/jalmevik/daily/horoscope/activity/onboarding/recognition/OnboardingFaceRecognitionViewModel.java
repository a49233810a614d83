/*
 * Returns true only when a.a yields 0 for both the camera permission and the external-storage
 * write permission; any other result for either gives false.
 */
package com.jalmevik.daily.horoscope.activity.onboarding.recognition;

import android.content.Context;

import e0.r.b.j;

import y.k.f.a;
import y.s.x_2;

public final class OnboardingFaceRecognitionViewModel extends x_2 {

    public final boolean hasCameraAndStoragePermission(Context context) {
        j.e(context, "context");
        return a.a(context, "android.permission.CAMERA") == 0
            && a.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }
}
