/*
 * Drives the face step of the highlight flow on generated bitmaps. FaceDetectionMapper turns the
 * state's analyseBitmap into a Single list of results, ResultListConsumer handles that list, and
 * FaceContourRenderer turns one result into labelled overlay images. The three tests cover an
 * image with a dark block, an all-white image and one too small to analyse, checking what each
 * leaves in HighlightState's subjects.
 */
package app.face.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.Arrays;
import java.util.List;

import com.jalmevik.daily.horoscope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectionRulesTest {

    /** A white square image, with a dark block in its middle when face is true. */
    private static Bitmap image(int size, boolean face) {
        // For size 64 the dark block spans rows and columns 16 to 47, since size/4 is 16 and
        // size*3/4 is 48, exclusive; the contour check below uses those bounds.
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, 0xffffffff);
        if (face) {
            for (int y = size / 4; y < size * 3 / 4; y++) {
                Arrays.fill(pixels, y * size + size / 4, y * size + size * 3 / 4, 0xff804020);
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /** Runs the mapper as FaceImageAnalyzer does, handing a list to ResultListConsumer. */
    @SuppressWarnings("unchecked")
    private static TestObserver<List<n.i.c.w.b.f.a>> detect(HighlightState state) throws Exception {
        Single<List<n.i.c.w.b.f.a>> detection =
                (Single<List<n.i.c.w.b.f.a>>) new FaceDetectionMapper<>(state).apply(state.analyseBitmap);
        ResultListConsumer<Object> consumer = new ResultListConsumer<>(state);
        boolean[] done = {false};
        // doOnSuccess hands the list to the consumer before the observer records it. doOnEvent
        // marks done on success or error alike, so the wait below ends either way.
        TestObserver<List<n.i.c.w.b.f.a>> observer =
                detection.doOnSuccess(consumer::accept).doOnEvent((list, error) -> done[0] = true).test();
        // The loop idles the main looper and sleeps 10 ms, up to 200 times or about two seconds,
        // until done is set. A detection that never ends leaves the observer empty, and the
        // assertions then fail.
        for (int k = 0; k < 200 && !done[0]; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return observer;
    }

    @Test
    public void aFaceGoesToSignSubjectAndIsDrawnAsFiveOverlays() throws Exception {
        HighlightState state = new HighlightState(image(64, true));
        TestObserver<HighlightResult> results = state.resultSubject.test();
        TestObserver<List<n.i.c.w.b.f.a>> observer = detect(state);

        assertEquals(1, observer.values().get(0).size());
        assertSame(state.analyseBitmap, state.bitmapSubject.x());
        n.i.c.w.b.f.a face = state.signSubject.x();
        assertSame(observer.values().get(0).get(0), face);
        for (int contour : new int[]{3, 5, 7, 8, 12, 13, 14}) {
            for (n.i.c.w.b.e.c point : face.a(contour).b) {
                assertTrue(point.a >= 16 && point.a < 48 && point.b >= 16 && point.b < 48);
            }
        }
        // A found result leaves resultSubject open, unlike the other two tests, where it
        // completes.
        results.assertNotComplete();

        // The renderer draws the five overlays on copies of the image, in this order.
        new FaceContourRenderer<>(state).accept(new e0.h<>(state.analyseBitmap, face));
        List<HighlightResult> overlays = state.resultsSubject.x();
        int[] labels = {R.string.analysing_eyebrows, R.string.analysing_eyelids, R.string.analysing_nose,
                R.string.analysing_nasolabial, R.string.analysing_chin};
        assertEquals(labels.length, overlays.size());
        for (int k = 0; k < labels.length; k++) {
            assertEquals(labels[k], overlays.get(k).label);
            // Each overlay bitmap is a different instance from analyseBitmap, so drawing never
            // changes the analysed image.
            assertTrue(overlays.get(k).bitmap != state.analyseBitmap);
        }
    }

    @Test
    public void aBlankImageEndsTheResultsWithNoFace() throws Exception {
        HighlightState state = new HighlightState(image(64, false));
        TestObserver<HighlightResult> results = state.resultSubject.test();
        TestObserver<List<n.i.c.w.b.f.a>> observer = detect(state);

        assertTrue(observer.values().get(0).isEmpty());
        assertTrue(!state.signSubject.y());
        results.assertComplete();
    }

    @Test
    public void anImageUnder32PixelsFailsAndStillEndsTheResults() throws Exception {
        // At 16 pixels the image is below the 32-pixel minimum the test name gives. Detection
        // fails even though a dark block is present, and resultSubject must still complete.
        HighlightState state = new HighlightState(image(16, true));
        TestObserver<HighlightResult> results = state.resultSubject.test();
        TestObserver<List<n.i.c.w.b.f.a>> observer = detect(state);

        observer.assertError(error -> error instanceof n.i.c.w.a.a && ((n.i.c.w.a.a) error).a == 3);
        results.assertComplete();
    }
}
