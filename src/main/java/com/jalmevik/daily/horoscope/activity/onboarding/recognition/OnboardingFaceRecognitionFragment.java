package com.jalmevik.daily.horoscope.activity.onboarding.recognition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.view.CameraView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel;
import com.jalmevik.daily.horoscope.util.analyser.BaseAnalyser;
import com.jalmevik.daily.horoscope.views.FaceShotFrameLayout;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.onboarding.OnboardingEvent;
import app.recognition.face.FaceRecognitionHiltFragment;
import app.ui.vision.VisionFaceDetector;

/**
 * Onboarding page FACE_RECOGNITION: a front camera preview under an oval frame. Frames are sampled
 * by FaceAnalyzer; when a face shows inside the frame while this page is the current one, a photo
 * is taken and handed to CaptureCallback (FaceImageAnalyzer), which publishes it to the shared
 * OnboardingViewModel and moves on to FACE_CONFIRMATION. Without camera permission the page asks
 * for it; if refused, onboarding skips the face pages (skipToNextStep) and goes on to SIGN.
 */
public final class OnboardingFaceRecognitionFragment extends FaceRecognitionHiltFragment {

    /** Subscriptions of this page; disposed when the page is destroyed, which stops the analyser. */
    public final b0.b.a.c.a disposables = new b0.b.a.c.a();

    /** The latest frame's face detection; disposed when the page is destroyed. */
    private volatile b0.b.a.c.b faceDetection;

    /** Frames are published only while this is set: while the page is resumed (the current page). */
    public volatile boolean captureEnabled;

    /** Set once a photo is requested, so one face gives one capture; cleared on resume. */
    public volatile boolean captureRequested;

    public ExecutorService analysisExecutor;

    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    /** The onboarding state shared with the activity and the other pages. */
    public OnboardingViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);
    }

    public OnboardingFaceRecognitionViewModel getRecognitionViewModel() {
        return new ViewModelProvider(this).get(OnboardingFaceRecognitionViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_face_recognition, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.faceRecognitionLabel))
                .setText(getViewModel().getLabel(R.string.face_recognition_hint));
        if (getRecognitionViewModel().hasCameraAndStoragePermission(requireContext())) {
            startCamera();
        } else {
            permissionLauncher.launch(new String[]{"android.permission.CAMERA",
                    "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    public void onPermissionsResult(Map<String, Boolean> result) {
        if (getRecognitionViewModel().hasCameraAndStoragePermission(requireContext())) {
            startCamera();
        } else {
            // Continue from FACE_RECOGNITION then jumps to SIGN (OnboardingActivity.advancePage).
            getViewModel().skipToNextStep = true;
            getViewModel().nextSubject.h(OnboardingEvent.IdleEvent.INSTANCE);
        }
    }

    public void startCamera() {
        new CameraSetup(this).run();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureRequested = false;
        captureEnabled = true;
    }

    @Override
    public void onPause() {
        captureEnabled = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        b0.b.a.c.b detection = faceDetection;
        if (detection != null) {
            detection.dispose();
        }
        if (analysisExecutor != null) {
            analysisExecutor.shutdown();
        }
        super.onDestroy();
    }

    /** Binds the camera view, with frame analysis and photo capture, to the view's lifecycle. */
    public static final class CameraSetup implements Runnable {
        public final OnboardingFaceRecognitionFragment this$0;

        public CameraSetup(OnboardingFaceRecognitionFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public void run() {
            View view = this$0.getView();
            if (view == null) {
                return;
            }
            CameraView camera = view.findViewById(R.id.previewView);
            if (this$0.analysisExecutor == null) {
                this$0.analysisExecutor = Executors.newSingleThreadExecutor();
            }
            FaceShotFrameLayout overlay = view.findViewById(R.id.faceFrame);
            camera.setAnalyzer(this$0.analysisExecutor, new FaceAnalyzer(this$0, overlay, new CaptureAction(this, camera)));
            camera.setCameraLensFacing(0);
            camera.bindToLifecycle(this$0.getViewLifecycleOwner());
        }
    }

    /** Takes one photo; its image goes to CaptureCallback. */
    public static final class CaptureAction implements Runnable {
        public final CameraSetup this$1;
        public final CameraView camera;

        public CaptureAction(CameraSetup cameraSetup, CameraView camera) {
            this.this$1 = cameraSetup;
            this.camera = camera;
        }

        @Override
        public void run() {
            OnboardingFaceRecognitionFragment fragment = this$1.this$0;
            if (!fragment.captureEnabled || fragment.captureRequested || fragment.getContext() == null) {
                return;
            }
            fragment.captureRequested = true;
            camera.takePicture(ContextCompat.getMainExecutor(fragment.requireContext()), new CaptureCallback(this));
        }
    }

    /**
     * Looks for a face in the frame's oval; the first one found while capture is enabled takes
     * the photo.
     */
    public static final class FaceAnalyzer extends BaseAnalyser {
        public final OnboardingFaceRecognitionFragment fragment;
        public final Runnable onFaceFound;

        public FaceAnalyzer(OnboardingFaceRecognitionFragment fragment, FaceShotFrameLayout overlay, Runnable onFaceFound) {
            super(overlay);
            this.fragment = fragment;
            this.onFaceFound = onFaceFound;
        }

        @Override
        public void runOcr(FirebaseVisionImage image, FirebaseVisionImage fullImage) {
            if (!fragment.captureEnabled || fragment.captureRequested) {
                return;
            }
            b0.b.a.c.b detection = VisionFaceDetector.detectFaces(
                    (n.i.c.w.b.f.c) VisionFaceDetector.fastDetector$delegate.getValue(), image)
                    .g(new b0.b.a.e.d<List<n.i.c.w.b.f.a>>() {
                        @Override
                        public void accept(List<n.i.c.w.b.f.a> faces) {
                            if (!faces.isEmpty()) {
                                onFaceFound.run();
                            }
                        }
                    }, new b0.b.a.e.d<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            // No face this time; the next sampled frame tries again.
                        }
                    });
            fragment.faceDetection = detection;
        }

        @Override
        public void close() {
        }
    }
}
