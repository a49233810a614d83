/*
 * Runs the face onboarding pages and the face scan screen against pictures drawn in code.
 * faceOnboarding goes from a fresh launch through the language page and the welcome page to the
 * face page. There it writes a picture whose path goes into a system property, grants the camera,
 * fires the analyser's face callback and waits until the pager leaves page 1. The tests then move
 * the pager on with clicks and the TestScheduler: confirmation at index 2, then 3, then a
 * self-advancing animation page, the highlight page at 5 and the offer at 6. A face picture yields
 * five analysis labels in order; a blank one yields none.
 */
package app.recognition.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.CameraView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmevik.daily.horoscope.FaceScanActivity;
import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.language.LanguageActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.recognition.OnboardingFaceRecognitionFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import com.jalmevik.daily.horoscope.ProgramStartTest;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.di.AppComponent;

/** The face pages of onboarding and the face scan screen, on pictures made here. */
@RunWith(RobolectricTestRunner.class)
public class FaceJobsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final TestScheduler clock = new TestScheduler();

    @After
    public void reset() {
        // Puts back the default Rx schedulers and drops the picture path, so neither reaches the
        // next test.
        RxJavaPlugins.reset();
        System.clearProperty("camera.image.file");
    }

    @Test
    public void aFaceIsCapturedConfirmedAndAnalysedBeforeTheOffer() throws Exception {
        OnboardingActivity onboarding = faceOnboarding(true);
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        // After the capture the pager shows the confirmation page, index 2.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("We will analyse your facial features.", text(onboarding, R.id.skinAnalysisLabel));
        // The label's parent is the confirmation view, which also holds the captured photo.
        View confirmation = (View) onboarding.findViewById(R.id.skinAnalysisLabel).getParent();
        assertNotNull(((ImageView) confirmation.findViewById(R.id.imageView)).getDrawable()); // the photo
        onboarding.findViewById(R.id.continueButton).performClick();
        idle(100);
        assertEquals(3, pager.getCurrentItem());
        onboarding.findViewById(R.id.buttonContinue).performClick();
        // 5300 ms on the test clock takes the pager past the animation page to index 5.
        run(5300); // the animation page moves on by itself

        // The highlight page shows the analysed picture, then the five overlays one by one.
        assertEquals(5, pager.getCurrentItem());
        StringBuilder shown = new StringBuilder();
        // Polls the label every 100 ms, for at most 80 rounds (8 s), while page 5 is shown. Each
        // new non-empty label is kept once, in first-seen order; a label already contained in the
        // collected text is skipped.
        for (int k = 0; k < 80 && pager.getCurrentItem() == 5; k++) {
            run(100);
            String label = text(onboarding, R.id.analysisLabel);
            if (!label.isEmpty() && shown.indexOf(label) < 0) {
                shown.append(label).append('|');
            }
        }
        assertEquals("Analysing: Eyebrows|Analysing: Eyelids|Analysing: Nose|Analysing: Nasolabial folds|Analysing: Chin|",
                shown.toString());
        // Once the overlays finish, the pager moves on to the offer page, index 6.
        assertEquals(6, pager.getCurrentItem());
        onboarding.findViewById(R.id.closeButton).performClick();
        idle(100);
        // Closing the offer opens the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBlankPictureShowsNoAnalysisAndMovesOnToTheOffer() throws Exception {
        OnboardingActivity onboarding = faceOnboarding(false);
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        onboarding.findViewById(R.id.continueButton).performClick();
        idle(100);
        onboarding.findViewById(R.id.buttonContinue).performClick();
        run(5300);
        assertEquals(5, pager.getCurrentItem());
        // With no oval in the picture, the label must stay empty on every tick, for up to 120
        // rounds (12 s), until the pager leaves page 5.
        for (int k = 0; k < 120 && pager.getCurrentItem() == 5; k++) {
            run(100);
            assertEquals("", text(onboarding, R.id.analysisLabel));
        }
        assertEquals(6, pager.getCurrentItem());
    }

    @Test
    public void faceScanOpensOnTheFacePagesBehindItsLoadingImage() {
        // Both permissions are granted before setup, so the screen starts with them allowed.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        FaceScanActivity scan = Robolectric.buildActivity(FaceScanActivity.class, new Intent(app, FaceScanActivity.class))
                .setup().get();
        idle(100);

        ViewPager2 pager = scan.findViewById(R.id.imagePagerViewPager);
        // The pager stays invisible behind the loading image while the first of its five pages is
        // current.
        assertEquals(View.INVISIBLE, pager.getVisibility());
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Put your face inside the frame", text(scan, R.id.faceRecognitionLabel));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.text2).getVisibility());
    }

    /**
     * A fresh install on the face variant, through language and welcome to the face page, whose
     * camera (the stand-in) takes a picture made here: a dark oval on white, or white alone.
     */
    private OnboardingActivity faceOnboarding(boolean face) throws Exception {
        ((AppComponent) ((OrionApplication) app).f()).profileRepository().setProfileScope(true);
        // Installed before the launch, so the timers of every onboarding page run on the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // 240 by 320 pixels in row-major order: pixel k is column k % 240 and row k / 240.
        int[] pixels = new int[240 * 320];
        for (int k = 0; k < pixels.length; k++) {
            // Maps each pixel onto an ellipse centred at column 120, row 160, with a half-width of
            // 60 and a half-height of 100. The centre pixel gives x = y = 0 and falls inside. The
            // corner k = 0 gives x = -2 and y = -1.6, and 4 + 2.56 > 1, so it stays white.
            float x = (k % 240 - 120) / 60f, y = (k / 240 - 160) / 100f;
            // When face is false, every pixel is white.
            pixels[k] = face && x * x + y * y <= 1 ? 0xff805030 : Color.WHITE;
        }
        Bitmap picture = Bitmap.createBitmap(pixels, 240, 320, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The capture reads its picture from this path; reset() clears it after the test.
        System.setProperty("camera.image.file", file.getPath());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A fresh install's launcher opens the language page, which next() asserts.
        Activity language = next(Robolectric.buildActivity(MainActivity.class, launch).setup().get(), LanguageActivity.class);
        ProgramStartTest.row(language, "English").performClick();
        language.findViewById(R.id.buttonContinue).performClick();
        // Continuing from the language page starts the main screen, which in turn opens
        // onboarding.
        OnboardingActivity onboarding = (OnboardingActivity) next(next(language, MainActivity.class), OnboardingActivity.class);
        onboarding.findViewById(R.id.buttonContinue).performClick();
        idle(100);
        // Welcome's continue moves the pager to the face page, index 1.
        assertEquals(1, ((ViewPager2) onboarding.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Put your face inside the frame", text(onboarding, R.id.faceRecognitionLabel));
        // The face page asks for the camera; granted, it binds the camera.
        ShadowActivity.PermissionsRequest ask = shadowOf(onboarding).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", ask.requestedPermissions[0]);
        // Grants everything requested, then reports two results of 0 (PERMISSION_GRANTED) to the
        // activity.
        shadowOf(app).grantPermissions(ask.requestedPermissions);
        onboarding.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {0, 0});
        idle(100);

        // The stand-in camera gives no preview frames, so the page's analyser is handed what it
        // does on a frame with a face: take the picture.
        CameraView camera = onboarding.findViewById(R.id.previewView);
        ((OnboardingFaceRecognitionFragment.FaceAnalyzer) camera.analyzer).onFaceFound.run();
        // The picture is taken off the main thread, so the loop sleeps real time between looper
        // runs, for up to 100 rounds of 20 ms, until the pager leaves the face page.
        for (int k = 0; k < 100 && ((ViewPager2) onboarding.findViewById(R.id.viewPager)).getCurrentItem() == 1; k++) {
            Thread.sleep(20);
            idle(20);
        }
        return onboarding;
    }

    /** Rx timers and the main looper side by side. */
    private void run(long millis) {
        // Moves the Rx clock and then the looper in 100 ms steps, so timer work reaches the views
        // before the next tick.
        for (long t = 0; t < millis; t += 100) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            idle(100);
        }
    }

    private static void idle(long millis) {
        // Runs the main looper over the whole span in one call, unlike PalmStart.idle, which works
        // in 100 ms slices.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next started intent, asserts its target and builds that activity; the idle(0) that
     * follows runs only the tasks that are already due.
     */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle(0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
