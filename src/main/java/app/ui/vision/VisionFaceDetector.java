/*
 * Runs face detection on an image and returns the result as a stream built with o.c. The emitter
 * body turns the image into a frame, once per image, under the image's lock. It then submits a
 * detection task if the frame is at least 32x32, or creates an already-failed task otherwise, and
 * wires FaceSuccessListener, FaceFailureListener and NoOpCancelListener to the emitter. Two
 * detectors from FaceDetectorFactory are also held as Lazy fields.
 */
package app.ui.vision;

import a0.a.a.c.c.c;

import android.graphics.Bitmap;

import b0.b.a.b.o;
import b0.b.a.b.p;
import b0.b.a.b.r;

import kotlin.Lazy;
import e0.r.b.j;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import n.i.a.e.j.i.k4;
import n.i.a.e.j.i.l5;
import n.i.a.e.j.i.m5;
import n.i.a.e.j.i.n4;
import n.i.a.e.j.i.n5;
import n.i.a.e.j.i.p5;
import n.i.a.e.j.i.q4;
import n.i.a.e.j.i.s4;
import n.i.a.e.p.e0_2;
import n.i.a.e.p.h;
import n.i.a.e.q.b;

import y.a0.w_2;

public final class VisionFaceDetector {
    public static final VisionFaceDetector INSTANCE = null;
    /**
     * Typed as Lazy; both are built through c.c0, one from the fast factory and one from the
     * accurate factory.
     */
    public static final Lazy fastDetector$delegate = c.c0(FaceDetectorFactory.FAST_FACTORY);
    public static final Lazy accurateDetector$delegate = c.c0(FaceDetectorFactory.ACCURATE_FACTORY);

    /**
     * vision is the detector that runs. inImage is mutated: its buffer and metadata can be
     * replaced and its frame stored in d.
     */
    public static final o<List<n.i.c.w.b.f.a>> detectFaces(n.i.c.w.b.f.c vision, n.i.c.w.b.e.a inImage) {
        j.e(vision, "vision");
        j.e(inImage, "inImage");
        o<List<n.i.c.w.b.f.a>> detection = o.c(new r() {
            @Override
            public final void a(p emitter) {
                l5 detector = vision;
                n.i.c.w.b.e.a image = inImage;
                // A null detector makes throw null raise a NullPointerException before any image
                // work.
                if (detector == null) {
                    throw null;
                }
                w_2.J(image, "FirebaseVisionImage can not be null");
                b frame;
                // The frame is built from the image once and cached on it
                synchronized (image) {
                    // Starts at 1, so an image rotation of 1 keeps it; 0, 2 and 3 are set below,
                    // and anything else throws.
                    int rotation = 1;
                    w_2.C(true, "Can't restrict to bitmap-only and NV21 byte buffer-only");
                    // With d already set, all conversion and checks below are skipped.
                    if (image.d == null) {
                        b newFrame = new b(null);
                        // A non-null b means byte data. Otherwise the bitmap from image.c() is
                        // used, and no format or rotation is set on the frame.
                        if (image.b != null) {
                            // Byte buffers that are not NV21 must be YV12 and get converted
                            if (image.c.d != 17) {
                                if (image.c.d != 842094169) {
                                    throw new IllegalStateException("Must be one of: IMAGE_FORMAT_NV21, IMAGE_FORMAT_YV12");
                                }
                                // The whole buffer, from position 0 to its limit, is copied and
                                // passed through m5.b, and the image's buffer is replaced by the
                                // wrapped result.
                                ByteBuffer buffer = image.b;
                                ((Buffer) buffer).rewind();
                                int limit = buffer.limit();
                                byte[] bytes = new byte[limit];
                                buffer.get(bytes, 0, limit);
                                image.b = ByteBuffer.wrap(m5.b(bytes));
                                w_2.B(true);
                                int width = image.c.a;
                                w_2.C(width > 0, "Image buffer width should be positive.");
                                int height = image.c.b;
                                w_2.C(height > 0, "Image buffer height should be positive.");
                                int imageRotation = image.c.c;
                                w_2.B(imageRotation == 0 || imageRotation == 1 || imageRotation == 2 || imageRotation == 3);
                                // The metadata is rebuilt with format 17 and the same width,
                                // height and rotation, so later reads see the converted data.
                                image.c = new n.i.c.w.b.e.b(width, height, imageRotation, 17, null);
                            }
                            ByteBuffer buffer = image.b;
                            int width = image.c.a;
                            int height = image.c.b;
                            int imageFormat = image.c.d;
                            int format;
                            // Maps 17 and 842094169 to themselves and any other value to 0, which
                            // the format check below rejects.
                            if (imageFormat != 17) {
                                if (imageFormat != 842094169) {
                                    format = 0;
                                } else {
                                    format = 842094169;
                                }
                            } else {
                                format = 17;
                            }
                            if (buffer == null) {
                                throw new IllegalArgumentException("Null image data supplied.");
                            }
                            // The buffer must hold at least one byte per pixel; for example,
                            // 640x480 needs a capacity of 307200 or more.
                            if (buffer.capacity() < width * height) {
                                throw new IllegalArgumentException("Invalid image data size.");
                            }
                            if (format != 16 && format != 17 && format != 842094169) {
                                throw new IllegalArgumentException(new StringBuilder(37)
                                        .append("Unsupported image format: ").append(format).toString());
                            }
                            newFrame.b = buffer;
                            b.a metadata = newFrame.a;
                            metadata.a = width;
                            metadata.b = height;
                            metadata.e = format;
                            int imageRotation = image.c.c;
                            if (imageRotation != 0) {
                                if (imageRotation != 1) {
                                    if (imageRotation != 2) {
                                        if (imageRotation != 3) {
                                            throw new IllegalArgumentException(new StringBuilder(29)
                                                    .append("Invalid rotation: ").append(imageRotation).toString());
                                        }
                                        rotation = 3;
                                    } else {
                                        rotation = 2;
                                    }
                                }
                            } else {
                                rotation = 0;
                            }
                            newFrame.a.d = rotation;
                        } else {
                            Bitmap bitmap = image.c();
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            newFrame.c = bitmap;
                            b.a metadata = newFrame.a;
                            metadata.a = width;
                            metadata.b = height;
                        }
                        // The timestamp is copied for both byte and bitmap images.
                        long timestamp = image.f;
                        newFrame.a.c = timestamp;
                        // Catches an image that supplied neither byte data nor a bitmap.
                        if (newFrame.b == null && newFrame.c == null) {
                            throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
                        }
                        // Assigned only after every check passes, so a throw above leaves d null,
                        // and the next call with this image tries again.
                        image.d = newFrame;
                    }
                    frame = image.d;
                }
                b.a frameMetadata = frame.a;
                h task;
                // Images smaller than 32x32 fail without running the detector
                if (frameMetadata.a >= 32 && frameMetadata.b >= 32) {
                    q4 taskManager = detector.h;
                    k4 operation = detector.g;
                    n5 input = new n5(image, frame);
                    // The task manager stays locked while the operation is registered through
                    // taskManager.a and the task is submitted, so concurrent detections on the
                    // same detector cannot interleave these two steps.
                    synchronized (taskManager) {
                        w_2.J(operation, "Operation can not be null");
                        w_2.J(input, "Input can not be null");
                        q4.b.b("MLTaskManager", "Execute task");
                        p5 operationTask = (p5) operation;
                        taskManager.a.a(operationTask);
                        task = n4.c().a(new s4(taskManager, operationTask, operation, input));
                    }
                } else {
                    // Example: a 31x100 frame lands here because 31 < 32, giving an already-failed
                    // task whose exception reaches FaceFailureListener.
                    task = n.i.a.e.f.s.e.L(new n.i.c.w.a.a("Image width and height should be at least 32!", 3));
                }
                // Both listeners are registered with n.i.a.e.p.j.a and push into the same emitter:
                // the result list on success, the exception on failure.
                FaceSuccessListener successListener = new FaceSuccessListener<>(emitter);
                e0_2 taskImpl = (e0_2) task;
                if (taskImpl == null) {
                    throw null;
                }
                taskImpl.d(n.i.a.e.p.j.a, successListener);
                FaceFailureListener failureListener = new FaceFailureListener(emitter);
                taskImpl.c(n.i.a.e.p.j.a, failureListener);
                j.d(taskImpl, "vision.detectInImage(inI\u2026ror(it)\n                }");
                // This cancel hook does nothing to the submitted task, so the task still runs to
                // its end and reports through the listeners above.
                NoOpCancelListener cancelListener = NoOpCancelListener.INSTANCE;
                ((b0.b.a.f.e.e.a.a_2) emitter).c(cancelListener);
            }
        }).f(b0.b.a.a.a.a.b()).i(b0.b.a.a.a.a.b());
        j.d(detection, "Single.create<List<Fireb…dSchedulers.mainThread())");
        return detection;
    }
}
