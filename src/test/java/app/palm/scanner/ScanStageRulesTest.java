/*
 * Checks the scanner's first stage and timing rules, with the camera granted before each test and
 * a TestScheduler in place of Rx's computation scheduler. The tests cover the camera page shown at
 * once and the capture row's fade. They also cover the error shown when a capture fails, the
 * return to the permission page after the permission is withdrawn, and the scanner refusing a
 * capture once today's line pages were opened.
 */
package app.palm.scanner;

import static app.palm.scanner.PalmStart.idle;
import static app.palm.scanner.PalmStart.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerActivity;
import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningPredictionActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Scan stage order (permission or camera first, back to permission when the camera is taken away), the hand timer, one scan a day. */
@RunWith(RobolectricTestRunner.class)
public class ScanStageRulesTest {
    private final TestScheduler clock = new TestScheduler();
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void grantCamera() {
        // The clock handler goes in before any activity is built, and the grant comes before
        // setup, so the scanner finds the camera allowed.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        shadowOf(app).grantPermissions("android.permission.CAMERA");
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    private void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            idle(100);
        }
    }

    /**
     * Returns the controller rather than the activity, so a test can drive pause and resume later.
     */
    private ActivityController<PalmScannerActivity> scanner() {
        ActivityController<PalmScannerActivity> c = Robolectric.buildActivity(PalmScannerActivity.class, new Intent(app, PalmScannerActivity.class)).setup();
        idle(300);
        return c;
    }

    @Test
    public void grantedCameraScansAtOnceAndCaptureFadesInAfterTheHandTimer() {
        PalmScannerActivity scanner = scanner().get();
        // With the permission already granted nothing is requested, and the camera page is added
        // straight away.
        assertNull(shadowOf(scanner).getLastRequestedPermission());
        assertNotNull(scanner.getSupportFragmentManager().findFragmentByTag("camerax"));
        // At 2100 ms the capture row is still fully transparent; after 500 ms more, at 2600 ms, it
        // is opaque.
        run(2100);
        assertEquals(0f, scanner.findViewById(R.id.captureLayout).getAlpha(), 0.01f);
        run(500);
        assertEquals(1f, scanner.findViewById(R.id.captureLayout).getAlpha(), 0.01f);
        // A failed capture shows the internal error and stays on the scanner.
        scanner.getViewModel().fileSubject.h(new Result.Error(new IOException("no picture")));
        idle(100);
        assertEquals("Something went wrong. Please try again.", snackbar(scanner));
        // The error keeps the scanner open, so the user can try the capture again.
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void cameraTakenAwayReturnsToThePermissionPageOnResume() {
        ActivityController<PalmScannerActivity> c = scanner();
        // Denying after setup and then pausing and resuming makes the scanner check the permission
        // again on resume.
        shadowOf(app).denyPermissions("android.permission.CAMERA");
        c.pause().resume();
        idle(300);
        assertTrue(c.get().getSupportFragmentManager().findFragmentByTag("permission").isVisible());
        // The camera fragment is removed, not just hidden.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("camerax"));
    }

    @Test
    public void afterTodaysReadingTheScannerOffersNoCaptureAndOkCloses() {
        // The line pages record the day's scan.
        Robolectric.buildActivity(ScanningPredictionActivity.class, new Intent(app, ScanningPredictionActivity.class)).setup();
        PalmScannerActivity scanner = scanner().get();
        assertEquals(View.GONE, scanner.findViewById(R.id.captureButton).getVisibility());
        assertEquals("The oracle has answered.", snackbar(scanner));
        // Clicking the snackbar's action closes the scanner.
        scanner.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(scanner.isFinishing());
    }
}
