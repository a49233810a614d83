package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the old CameraX {@code CameraView} (removed from camera-view): a plain frame that
 * keeps the lens, capture mode and flash settings in its {@link CameraXModule}. There is no camera
 * device here: binding opens nothing, and a capture hands over the image file the run supplies.
 */
public class CameraView extends FrameLayout {
    /** Capture modes of the old CameraView. */
    public enum c {
        IMAGE, VIDEO, MIXED
    }

    /** The module that holds the camera state (CameraView.mCameraModule). */
    public final CameraXModule j = new CameraXModule();

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCameraLensFacing(Integer lensFacing) {
        j.p = lensFacing;
    }

    public void setCaptureMode(c captureMode) {
        j.e = captureMode;
    }

    public void setFlash(int flashMode) {
        j.f = flashMode;
    }

    /** bindToLifecycle: see {@link CameraXModule#a}. */
    public void bindToLifecycle(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        j.a(lifecycleOwner);
    }

    /** The frame analyser the code set; the stand-in has no preview frames to hand it. */
    public androidx.camera.core.ImageAnalysis.Analyzer analyzer;

    public void setAnalyzer(java.util.concurrent.Executor executor, androidx.camera.core.ImageAnalysis.Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    /** takePicture(executor, callback): the image the run supplies, in memory. */
    public void takePicture(java.util.concurrent.Executor executor, androidx.camera.core.ImageCapture.OnImageCapturedCallback callback) {
        j.j.takePicture(executor, callback);
    }
}
