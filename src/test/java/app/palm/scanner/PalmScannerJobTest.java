/*
 * Walks the palm scanner path end to end. It opens the scanner from the main screen's menu,
 * refuses and then grants the camera, and captures a picture written to the cache directory. It
 * then lets the analysis run out on a TestScheduler and opens the line pages and the heart line's
 * read-more page. At each hand-off the next activity is built by hand from the intent the previous
 * one started, found with PalmStart.started, so the steps must follow the order of the screens.
 */
package app.palm.scanner;

import static app.palm.scanner.PalmStart.idle;
import static app.palm.scanner.PalmStart.started;
import static app.palm.scanner.PalmStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerActivity;
import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningPredictionActivity;
import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningReadMoreActivity;
import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The palm scanner from the main screen's menu, through the analysis to the line pages. */
@RunWith(RobolectricTestRunner.class)
public class PalmScannerJobTest {
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetClock() {
        // Undoes both pieces of global state the test sets: the Rx scheduler handler and the
        // system property naming the picture.
        RxJavaPlugins.reset();
        System.clearProperty("camera.image.file");
    }

    /** Runs the Rx timers and the main looper side by side, in 100 ms steps. */
    private void run(long millis) {
        // Each step moves the Rx clock first and then runs the main looper, so work a timer posts
        // to the main thread is done before the next tick.
        for (long t = 0; t < millis; t += 100) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            idle(100);
        }
    }

    @Test
    public void menuScannerAsksCameraScansAnalysesAndShowsLines() throws Exception {
        // Set before the main screen is built, so every computation timer created along the way
        // uses the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MainActivity main = PalmStart.mainTabs();
        main.findViewById(R.id.mainMenuButton).performClick();
        idle(1000);
        RecyclerView list = main.findViewById(R.id.frameLayout).findViewById(R.id.recyclerView);
        // Scrolls the menu list one position at a time until the action view exists, stopping
        // after the last item; the idle lets each scroll lay out its rows.
        for (int i = 0; main.findViewById(R.id.actionFirstView) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(300);
        }
        // Confirms that the row found is the palm scanner before clicking it.
        assertEquals("Palm scanner", text(main, R.id.actionOneLabel));
        main.findViewById(R.id.actionFirstView).performClick();

        // No camera permission yet: the permission page asks at once; refusing keeps it shown.
        PalmScannerActivity scanner = Robolectric.buildActivity(PalmScannerActivity.class, started(main, PalmScannerActivity.class)).setup().get();
        // Gives the scanner time to show its permission page and request the camera, which the
        // shadow records.
        idle(500);
        ShadowActivity.PermissionsRequest ask = shadowOf(scanner).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", ask.requestedPermissions[0]);
        // Answers the recorded request with a denial, as the system dialog would.
        scanner.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle(500);
        assertEquals("We need access to your camera to continue.", text(scanner, R.id.permissionLabel));
        assertTrue(scanner.getSupportFragmentManager().findFragmentByTag("permission").isVisible());

        // Granted: the button moves on to the scanning page; the hand shows, then the capture row fades in.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA");
        // The permission was granted in the shadow application first, so this click finds the
        // camera allowed.
        scanner.findViewById(R.id.requestPermissionButton).performClick();
        idle(500);
        assertNotNull(scanner.getSupportFragmentManager().findFragmentByTag("camerax"));
        // 2500 ms in all, for the hand's show and pause times plus the capture row's fade.
        // ScanStageRulesTest finds the row still transparent at 2100 ms.
        run(700 + 400 + 700 + 400 + 300);
        assertEquals(1f, scanner.findViewById(R.id.captureLayout).getAlpha(), 0.01f);
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.captureButton).getVisibility());
        // The camera stand-in takes the picture from the image file the run names.
        Bitmap palm = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        palm.eraseColor(Color.WHITE);
        // A default Paint fills in black, so the picture is a dark oval on a white ground.
        new Canvas(palm).drawOval(20, 30, 100, 150, new Paint());
        File picture = new File(scanner.getCacheDir(), "palm.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            palm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The capture reads its picture from the path in this property, which resetClock() clears
        // after the test.
        System.setProperty("camera.image.file", picture.getPath());
        scanner.findViewById(R.id.captureButton).performClick();
        // Checked before idling: the progress bar is shown on the click itself, while the finish
        // needs the looper to run.
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.progressBar).getVisibility());
        idle(100);
        assertTrue(scanner.isFinishing());

        // The analysis runs its four stages, then (unpaid) locks the result behind "Get results".
        Intent capture = started(scanner, ResultCaptureActivity.class);
        // The analysis receives a file name, not a path, and that name resolves against the
        // scanner's cache directory.
        assertTrue(new File(scanner.getCacheDir(), capture.getStringExtra(":param:file")).isFile());
        ResultCaptureActivity result = Robolectric.buildActivity(ResultCaptureActivity.class, capture).setup().get();
        ImageView photo = result.findViewById(R.id.imageView);
        // Glide decodes off the main thread, so the loop sleeps real time between looper runs
        // until the drawable arrives, for at most 50 rounds of 50 ms each.
        for (int i = 0; i < 50 && photo.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(100);
        }
        assertNotNull(photo.getDrawable()); // the picture, cross-faded in by Glide
        assertEquals("Scanning: stage 1", text(result, R.id.statusLabel));
        // The full analysis timeline: 24800 ms, the sum of the stage steps in
        // AnalysisStageRulesTest.
        run(24800);
        assertEquals("Done", text(result, R.id.statusLabel));
        // Without a purchase the result ends locked, and this button is the way on to the line
        // pages.
        assertEquals(View.VISIBLE, result.findViewById(R.id.lockLayout).getVisibility());
        result.findViewById(R.id.getResultsButton).performClick();

        // Three line pages; "read more" on the first opens the heart line.
        ScanningPredictionActivity prediction = Robolectric.buildActivity(ScanningPredictionActivity.class,
                started(result, ScanningPredictionActivity.class)).setup().get();
        idle(500);
        // The subtitle numbers the pages, and the first of three pages is the heart line.
        assertEquals("1/3", text(prediction, R.id.subtitleLabel));
        assertEquals("Heart line", text(prediction, R.id.titleLabel));
        prediction.findViewById(R.id.buttonReadMore).performClick();
        ScanningReadMoreActivity more = Robolectric.buildActivity(ScanningReadMoreActivity.class,
                started(prediction, ScanningReadMoreActivity.class)).setup().get();
        assertEquals("Heart line", more.getTitle().toString());
        assertEquals("Your heart line shows a warm and open heart.", text(more, R.id.bodyLabel));
    }
}
