/*
 * Throttles CameraX frames and turns each accepted frame into two images for a subclass's runOcr:
 * the whole frame scaled to 480x400, and the area under the overlay's scan rect scaled to 480x360.
 * analyze converts the YUV frame to NV21 and then to a bitmap. computeScanRectRelation expresses
 * the overlay's scan rect as fractions of the frame. Those fractions, together with the Image and
 * the rotation, go to e.U, and the Rect it returns becomes the Image's crop rect. The full-frame
 * conversion runs before that crop rect is set. lastAnalysisTime carries over between frames and
 * drives the 300 ms throttle.
 */
package com.jalmevik.daily.horoscope.util.analyser;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.face.analysis.FrameMetadata;
import n.a.a.a.c.imaging.ImageUtils;
import n.a.a.a.c.imaging.YuvConverter;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.jalmevik.daily.horoscope.activity.onboarding.recognition.OnboardingFaceRecognitionFragment;

import e0.r.b.j;
import e0.w.d;

import n.i.a.e.f.s.e;

import scanner.ui.camera.overlay.api.ScannerOverlay;

public abstract class BaseAnalyser implements ImageAnalysis.Analyzer, LifecycleObserver {

    /**
     * Supplies the preview size and the scan rect that computeScanRectRelation reads on every
     * accepted frame.
     */
    public final ScannerOverlay scannerOverlay;

    /**
     * Defaults to true, so a timing line is logged for every frame that gets through runOcr
     * without throwing.
     */
    public boolean debugLogging = true;
    /**
     * Wall-clock millis, seeded in the constructor, so frames arriving in the first 300 ms after
     * construction are dropped.
     */
    public long lastAnalysisTime;

    public BaseAnalyser(ScannerOverlay scannerOverlay) {
        j.e(scannerOverlay, "scannerOverlay");
        this.scannerOverlay = scannerOverlay;
        lastAnalysisTime = System.currentTimeMillis();
    }

    @Override
    @SuppressLint("UnsafeExperimentalUsageError")
    public void analyze(ImageProxy imageProxy) {
        j.e(imageProxy, "imageProxy");
        // Drops the frame when less than 300 ms have passed since lastAnalysisTime, or when the
        // fragment's disposables are already disposed. The fragment is reached by casting this to
        // OnboardingFaceRecognitionFragment.FaceAnalyzer.
        if (System.currentTimeMillis() - lastAnalysisTime < 300
                || ((OnboardingFaceRecognitionFragment.FaceAnalyzer)this).fragment.disposables
                .isDisposed()) {
            imageProxy.close();
            return;
        }
        try {
            // Stamped before the work starts, so time spent on a frame that later throws still
            // counts toward the throttle.
            lastAnalysisTime = System.currentTimeMillis();

            long start = System.currentTimeMillis();

            ImageProxy image = imageProxy;
            ImageInfo imageInfo = image.getImageInfo();
            j.d(imageInfo, "imageProxy.imageInfo");
            // computeScanRectRelation accepts only 0, 90, 180 or 270; any other value throws
            // there, and the catch drops the frame.
            int rotation = imageInfo.getRotationDegrees();

            ScannerRectToPreviewViewRelation rel = computeScanRectRelation(
                    new Size(image.getWidth(), image.getHeight()),
                    rotation
            );
            Image img = image.getImage();

            j.c(img);
            j.d(img, "imageProxy.image!!");

            // This conversion runs before img.setCropRect below.
            byte[] srcBytes = ImageUtils.imageToNv21(img);
            Bitmap bitmap = YuvConverter.instance.convertYuvToBitmap(
                    srcBytes,
                    new FrameMetadata(image.getWidth(), image.getHeight(), rotation)
            );

            Bitmap imageBitmap = bitmap;
            // Each axis is scaled independently to a fixed 480x400, so aspect ratio is not kept.
            // For example, a 1280x720 bitmap gets scaleWidth 0.375 and scaleHeight about 0.556.
            int boxWidth = 480;
            int boxHeight = 400;
            int width = imageBitmap.getWidth();
            int height = imageBitmap.getHeight();

            Matrix matrix = new Matrix();
            float scaleWidth = ((float) boxWidth) / width;
            float scaleHeight = ((float) boxHeight) / height;

            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap fullImageBitmapResized = Bitmap.createBitmap(imageBitmap, 0, 0, width, height, matrix, false);
            // The source bitmap is recycled once the scaled bitmap has been created, freeing its
            // pixels before the crop is converted.
            imageBitmap.recycle();

            // roi's width and height also size the FrameMetadata used for the crop conversion.
            Rect roi = e.U(img, rel, rotation);

            // The crop is set on the Image itself, so any later reader of img sees this crop rect.
            img.setCropRect(roi);
            byte[] bytes = ImageUtils.imageToNv21(img);

            Bitmap bitmapCrop = YuvConverter.instance
                    .convertYuvToBitmap(bytes, new FrameMetadata(roi.width(), roi.height(), rotation));

            // Marks the end of preparation. The logged "OCR" time runs from here to after runOcr,
            // so it also includes the second resize and the creation of both Firebase images.
            long stop = System.currentTimeMillis();

            Bitmap bm = bitmapCrop;
            int width2 = bm.getWidth();
            int height2 = bm.getHeight();

            // The crop is forced to 480x360, again ignoring aspect ratio. A 600x300 crop, for
            // example, is scaled by 0.8 horizontally and 1.2 vertically.
            int boxWidth2 = 480;
            int boxHeight2 = 360;
            Matrix matrix2 = new Matrix();
            float scaleWidth2 = ((float) boxWidth2) / width2;
            float scaleHeight2 = ((float) boxHeight2) / height2;

            matrix2.postScale(scaleWidth2, scaleHeight2);
            Bitmap resizedBitmap2 = Bitmap.createBitmap(bm, 0, 0, width2, height2, matrix2, false);

            bm.recycle();

            FirebaseVisionImage croppedImage = FirebaseVisionImage
                    .fromBitmap(resizedBitmap2);
            j.d(croppedImage, "FirebaseVisionImage.fromBitmap(resizedBitmap)");

            FirebaseVisionImage fullImage = FirebaseVisionImage
                    .fromBitmap(fullImageBitmapResized);
            j.d(fullImage, "FirebaseVisionImage.from\u2026p(fullImageBitmapResized)");

            // The cropped image goes first and the full frame second, matching runOcr's parameter
            // order.
            runOcr(croppedImage, fullImage);

            // Restamped after runOcr, so the next 300 ms gap counts from the end of this frame's
            // work.
            lastAnalysisTime = System.currentTimeMillis();
            long stop2 = System.currentTimeMillis();

            if(debugLogging) Log.d("TAG", d.r("\n" +
                    "                   Image proxy (" + image.getWidth() + "," + image.getHeight() + ") " +
                    "format : " + image.getFormat() + " rotation: " + rotation + " \n" +
                    "                   Cropped Image (" + bitmapCrop.getWidth() + "," + bitmapCrop.getHeight() + ") " +
                    "Preparing took: " + (stop - start) + "ms\n" +
                    "                   OCR Processing took : " + (stop2 - stop) + "ms\n" +
                    "                "));

            imageProxy.close();
        } catch (Exception e) {
            imageProxy.close();
        }
    }

    /**
     * Called synchronously from analyze with the scaled crop as image and the scaled whole frame
     * as fullImage, before the proxy is closed.
     */
    public abstract void runOcr(FirebaseVisionImage image, FirebaseVisionImage fullImage);

    // Expresses the overlay's scan rect as fractions of the camera frame scaled to the preview size
    public final ScannerRectToPreviewViewRelation computeScanRectRelation(Size imageProxySize, int rotationDegree) {
        // Rotations 0 and 180 have the preview fill the overlay's width; rotations 90 and 270 have
        // it fill the overlay's height.
        switch(rotationDegree) {
            case 0:
            case 180: {
                Size overlaySize = scannerOverlay.getSize();
                int previewViewWidth = overlaySize.getWidth();
                int previewViewHeight = overlaySize.getHeight();
                // The preview is taken to span the full overlay width, with its height following
                // the frame's aspect ratio. A 640x480 frame on a 1080-wide overlay gives
                // scaledHeight 810. targetY shifts scanRect.top by half the height difference, and
                // that shift is negative when the scaled preview is shorter than the overlay.
                float scaledWidth = previewViewWidth;
                float scaledHeight = scaledWidth / (((float) imageProxySize.getWidth()) / imageProxySize.getHeight());
                RectF scanRect = scannerOverlay.getScanRect();
                float targetX = scanRect.left;
                float targetY = (scaledHeight - previewViewHeight) / 2 + scanRect.top;

                return new ScannerRectToPreviewViewRelation(
                        targetX / scaledWidth,
                        targetY / scaledHeight,
                        scanRect.width() / scaledWidth,
                        scanRect.height() / scaledHeight
                );
            }

            case 90:
            case 270: {
                Size overlaySize2 = scannerOverlay.getSize();
                int previewViewWidth2 = overlaySize2.getWidth();
                float previewViewHeight2 = overlaySize2.getHeight();
                // The preview fills the overlay height and is centred horizontally. Example: a
                // 640x480 frame on a 1080x1920 overlay gives scaledWidth2 = 1920/1.333 = 1440 and
                // an offset of (1440-1080)/2 = 180. A scan rect with left 100 and width 880 then
                // yields relativePosX 280/1440 ≈ 0.194 and relativeWidth 880/1440 ≈ 0.611.
                float scaledWidth2 = previewViewHeight2 / (((float) imageProxySize.getWidth()) / imageProxySize.getHeight());
                RectF scanRect2 = scannerOverlay.getScanRect();
                float targetX2 = (scaledWidth2 - previewViewWidth2) / 2 + scanRect2.left;
                float targetY2 = scanRect2.top;

                return new ScannerRectToPreviewViewRelation(
                        targetX2 / scaledWidth2,
                        targetY2 / previewViewHeight2,
                        scanRect2.width() / scaledWidth2,
                        scanRect2.height() / previewViewHeight2
                );
            }
            // Any angle other than the four right angles throws; analyze catches the exception and
            // drops the frame.
            default:
                throw new IllegalArgumentException("Rotation degree (" + rotationDegree + ") not " +
                        "supported!");
        }
    }

    /**
     * Marked to run on ON_DESTROY when this object is registered as an observer of a Lifecycle;
     * subclasses release what runOcr uses here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public abstract void close();

    /**
     * Immutable value holding the scan rect's position and size as fractions of the scaled
     * preview, as produced by computeScanRectRelation.
     */
    public static final class ScannerRectToPreviewViewRelation {
        public final float relativePosX;
        public final float relativePosY;
        public final float relativeWidth;
        public final float relativeHeight;

        public ScannerRectToPreviewViewRelation(float relativePosX, float relativePosY, float relativeWidth, float relativeHeight) {
            this.relativePosX = relativePosX;
            this.relativePosY = relativePosY;
            this.relativeWidth = relativeWidth;
            this.relativeHeight = relativeHeight;
        }

        public String toString() {
            return "ScannerRectToPreviewViewRelation(relativePosX=" + this.relativePosX + ", relativePosY=" + this.relativePosY + ", relativeWidth=" + this.relativeWidth + ", relativeHeight=" + this.relativeHeight + ")";
        }

        /**
         * Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==. This
         * keeps equals consistent with the floatToIntBits values used in hashCode.
         */
        public boolean equals(Object other) {
            return this != other ?
                    other instanceof ScannerRectToPreviewViewRelation &&
                            Float.compare(this.relativePosX, ((ScannerRectToPreviewViewRelation) other).relativePosX) == 0 &&
                            Float.compare(this.relativePosY, ((ScannerRectToPreviewViewRelation) other).relativePosY) == 0 &&
                            Float.compare(this.relativeWidth, ((ScannerRectToPreviewViewRelation) other).relativeWidth) == 0 &&
                            Float.compare(this.relativeHeight, ((ScannerRectToPreviewViewRelation) other).relativeHeight) == 0 : true;
        }

        /**
         * Combines the bit patterns of the four fields with the usual multiplier of 31.
         */
        public int hashCode() {
            int result = Float.floatToIntBits(this.relativePosX);
            result = result * 31 + Float.floatToIntBits(this.relativePosY);
            result = result * 31 + Float.floatToIntBits(this.relativeWidth);
            result = result * 31 + Float.floatToIntBits(this.relativeHeight);
            return result;
        }
    }

}
