/*
 * Turns each camera frame into an upright bitmap and, while the outer fragment's captureEnabled
 * flag is set, hands it to a new HighlightState. The frame's first plane is decoded with
 * BitmapFactory and rotated by the degrees the frame reports. The processor then anchors two
 * chains whose disposables go to processor.disposables: one feeds a JPEG copy through a Glide
 * RequestFutureTarget into FaceDetectionMapper and ResultListConsumer, the other takes
 * bitmapSubject and signSubject into FaceContourRenderer. The processor, the rotated bitmap and an
 * IdleEvent are then passed to three view model subjects.
 */
package app.recognition.face;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;

import b0.b.a.f.e.b.x_2;
import b0.b.a.f.e.d.a0_2;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.activity.onboarding.recognition.CaptureCallback;

import app.face.analysis.ResultListConsumer;
import app.face.analysis.FaceDetectionMapper;
import app.face.analysis.HighlightState;
import app.face.analysis.FaceContourRenderer;
import app.onboarding.OnboardingEvent;

import e0.r.b.j;

import java.util.Optional;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import io.reactivex.rxjava3.core.ObservableSource;

import unnamed.CancelConsumer;

import n.e.a.i;

import y.e.b.i2;
import y.e.b.o2;
import y.e.b.p2;
import y.e.b.q2;

public abstract class FaceImageAnalyzer extends i2.l {

    @Override
    @SuppressLint({"UnsafeExperimentalUsageError"})
    public void a(q2 imageProxy) {
        try {
            Bitmap bitmap;
            j.e(imageProxy, "imageProxy");
            Image media = imageProxy.f0();
            j.c(media);
            j.d(media, "imageProxy.image!!");

            // The captured image is encoded data held in the first plane.
            ByteBuffer buffer = media.getPlanes()[0].getBuffer();
            // Rewinding sets the position to zero, so the copy starts at the first byte even if
            // the buffer was read before.
            buffer.rewind();

            // The array is sized by capacity, not by remaining bytes, so the whole backing store
            // is copied.
            byte[] bytes = new byte[buffer.capacity()];
            buffer.get(bytes);

            // An undecodable frame gives a null bitmap, and the steps below fail on it; the
            // throwable is rethrown after the finally block closes the frame.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            j.d(bitmap, "BitmapFactory.decodeByte\u2026ray(bytes, 0, bytes.size)");
            int rotation = 0;

            p2 imageInfo = imageProxy.E();
            j.d(imageInfo, "imageProxy.imageInfo");
            // Only 90, 180 and 270 are kept; any other value from c(), 0 included, leaves rotation
            // at 0. For example, 90 turns a 640 by 480 bitmap into a 480 by 640 one.
            switch (imageInfo.c()) {
                case 90:
                    rotation = 90;
                    break;
                case 180:
                    rotation = 180;
                    break;
                case 270:
                    rotation = 270;
                    break;
            }

            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // The true flag asks for filtering while pixels are transformed; with rotation 0 the
            // matrix is the identity.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            j.d(rotatedBitmap, "Bitmap.createBitmap(bitm\u2026map.height, matrix, true)");

            // The fragment's capture callback is the only subclass of this class.
            CaptureCallback captureCallback = (CaptureCallback) this;
            j.e(rotatedBitmap, "image");
            // When the flag is off, nothing below runs and the frame is only closed.
            if (captureCallback.this$2.this$1.this$0.captureEnabled) {
                HighlightState processor = new HighlightState(rotatedBitmap);
                Bitmap processorBitmap = processor.analyseBitmap;
                j.e(processorBitmap, "$this$toByteStream");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Re-encodes the processor's analyseBitmap as JPEG at quality 71; those bytes are
                // decoded again, and the resulting bitmap is what the request receives along with
                // the q(500, 380) option.
                processorBitmap.compress(Bitmap.CompressFormat.JPEG, 71, stream);
                stream.close();
                byte[] jpegBytes = stream.toByteArray();
                b0.b.a.c.a disposables = processor.disposables;
                i request = n.e.a.c.d(OrionApplication.getAppContext()).i()
                        .N(BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length))
                        .H_2((n.e.a.s.f) new n.e.a.s.f().q(500, 380));
                if (request == null) {
                    // throw null raises a NullPointerException when the request builder returned
                    // nothing.
                    throw null;
                }
                // SIZE_ORIGINAL on both sides asks the target for the image at its own dimensions.
                RequestFutureTarget target = new RequestFutureTarget(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                request.K(target, target, request, com.bumptech.glide.util.Executors.directExecutor());
                b0.b.a.b.d source = b0.b.a.b.d.l(target);
                // FaceDetectionMapper and ResultListConsumer share the same processor.
                // CancelConsumer gets code 0 here and code 1 on the second chain below.
                b0.b.a.c.b loadDisposable = new x_2<>(source, null).i(b0.b.a.j.a.b).e(new FaceDetectionMapper<>(processor)).f(b0.b.a.a.a.a.b())
                        .g(new ResultListConsumer<>(processor), new CancelConsumer<>(0, processor));
                j.d(loadDisposable, "Single.fromFuture(Glide.\u2026ompleted()\n            })");
                a0.a.a.c.c.c.n0(disposables, loadDisposable);
                b0.b.a.c.a zipDisposables = processor.disposables;
                b0.b.a.k.a<Bitmap> storeBitmapSubject = processor.bitmapSubject;
                j.d(storeBitmapSubject, "storeBitmapSubject");
                b0.b.a.k.a<n.i.c.w.b.f.a> preparedFaceSubject = processor.signSubject;
                j.d(preparedFaceSubject, "preparedFaceSubject");
                j.f(storeBitmapSubject, "source1");
                j.f(preparedFaceSubject, "source2");
                b0.b.a.g.d zipper = b0.b.a.g.d.a;
                Objects.requireNonNull(storeBitmapSubject, "source1 is null");
                Objects.requireNonNull(preparedFaceSubject, "source2 is null");
                Objects.requireNonNull(zipper, "zipper is null");
                b0.b.a.f.b.a.b arrayZipper = new b0.b.a.f.b.a.b<>(zipper);
                int bufferSize = b0.b.a.b.d.g_3;
                // Both subjects were null-checked above; sources keeps them in the order
                // bitmapSubject, then signSubject.
                ObservableSource[] sources = {storeBitmapSubject, preparedFaceSubject};
                Objects.requireNonNull(sources, "sources is null");
                Objects.requireNonNull(arrayZipper, "zipper is null");
                b0.b.a.f.b.b.a(bufferSize, "bufferSize");
                b0.b.a.b.i zipped = new a0_2<>(sources, null, arrayZipper, bufferSize, false);
                j.b(zipped, "Observable.zip(source1, \u2026> { t1, t2 -> t1 to t2 })");
                b0.b.a.c.b zipDisposable = zipped.n(b0.b.a.a.a.a.b()).p(new FaceContourRenderer<>(processor), new CancelConsumer<>(1, processor), b0.b.a.f.b.a.b);
                j.d(zipDisposable, "Observables.zip(storeBit\u2026ompleted()\n            })");
                a0.a.a.c.c.c.n0(zipDisposables, zipDisposable);
                // These three calls run only after both chains are built and their disposables
                // passed to n0.
                captureCallback.this$2.this$1.this$0.getViewModel().signSubject.h(processor);
                captureCallback.this$2.this$1.this$0.getViewModel().photoSubject.h(Optional.ofNullable(rotatedBitmap));
                captureCallback.this$2.this$1.this$0.getViewModel().nextSubject.h(OnboardingEvent.IdleEvent.INSTANCE);
            }
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow; its
            // RuntimeException return value is never used because the call itself throws.
            throw sneakyThrow(throwable);
        } finally {
            // Reached on the capture path, the skip path and when an exception is thrown.
            imageProxy.close();
        }
    }

    @Override
    public void b(o2 exception) {
        j.e(exception, "exception");
    }

    // Rethrows checked exceptions that this override cannot declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
