/*
 * Opens Kotlin screens straight from an intent under Robolectric and checks their text, the screen
 * they start next, and when they finish. Most lookups resolve a resource name with getIdentifier,
 * so an id that does not exist gives a null view and the cast or click fails. The result screens
 * read a birthday set through the profile repository of the application's AppComponent. settle
 * gives the main looper and background work about a second to deliver results before the checks.
 * The hand photo test also grants the camera permission and names an image file through the
 * camera.image.file system property.
 */
package com.jalmevik.daily.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import app.di.AppComponent;
import com.jalmevik.daily.horoscope.activity.account.AccountPhotoCapture;
import com.jalmevik.daily.horoscope.activity.druid.DruidsResult;
import com.jalmevik.daily.horoscope.activity.japanese.ResultsJapanActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.mayan.ResultsMayan;
import com.jalmevik.daily.horoscope.activity.main.compatibility.HandPhotoActivity;
import com.jalmevik.daily.horoscope.activity.subscription.def.TermsActivity;

/** The Kotlin screens that nothing in the program starts, each opened by its own intent. */
@RunWith(RobolectricTestRunner.class)
public class KotlinScreensTest {

    /**
     * Idling once after setup runs the work posted during create and resume before the caller
     * looks at views.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the main looper and the background schedulers (the store, debounces) run for a while. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 50 ms make about one second. Each round idles first, so results that
        // have already been posted are applied.
        for (int k = 0; k < 20; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static View view(Activity activity, String id) {
        // getIdentifier returns 0 for an unknown name, and findViewById(0) then returns null.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    @Test
    public void handPhotoTurnsToTheCameraOnceAllowedAndClosesOnACapture() throws Exception {
        HandPhotoActivity activity = open(HandPhotoActivity.class);
        assertEquals("We need access to your camera to continue.", text(activity, "permissionLabel"));
        // The fromScanner flag in app_prefs is already true as soon as the screen opens.
        assertTrue(activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("fromScanner", false));

        // First use: the screen asked for the camera at once; the user allows it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not deliver the permission result by itself. The test grants the
        // permission and then calls the callback with the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        settle();
        // Once the permission is given, the pager is expected to move to page 1.
        assertEquals(1, ((ViewPager2) view(activity, "pager")).getCurrentItem());
        // The camera stand-in takes the picture from the image file the run names.
        File picture = new File(activity.getCacheDir(), "hand.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 120 by 160 ARGB bitmap saved as PNG is enough for the capture; its content
            // is never checked.
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camera.image.file", picture.getPath());
        try {
            view(activity, "captureButton").performClick();
            settle();
        } finally {
            // Clearing the property in finally keeps a failing click from leaving it set for later
            // tests.
            System.clearProperty("camera.image.file");
        }
        assertTrue(activity.isFinishing());
    }

    /** A result screen's policy link opens the terms screen on the policy page, which stays open. */
    private static void assertPolicyLinkShowsThePage(Activity activity, View link) {
        link.performClick();
        // The terms screen is built from exactly the intent the link started, so that intent
        // decides which page loads.
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertFalse(terms.isFinishing());
        assertEquals("https://app.example/privacy.html", shadowOf((WebView) view(terms, "webView")).getLastLoadedUrl());
    }

    @Test
    public void selvelinShowsThePalmReaderAndBackCloses() {
        SelvelinActivity activity = open(SelvelinActivity.class);
        assertEquals("Start", text(activity, "buttonNext"));

        // A system back press also goes through this dispatcher, and the screen is expected to
        // finish on it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Born in June 1995: the boar (Japanese) and, on the 28th, the apple tree (Druid), on the 16th the wind (Mayan). */
    private static void bornOnJune1995(int day) {
        Calendar birthday = Calendar.getInstance();
        birthday.set(1995, Calendar.JUNE, day);
        ((AppComponent) ((OrionApplication) RuntimeEnvironment.getApplication()).f()).profileRepository().setBirthday(birthday);
    }

    @Test
    public void resultsJapanShowsTheProfileSignsTextAndItsName() throws Exception {
        // The result comes only from the stored birthday, because open passes an intent with no
        // extras.
        bornOnJune1995(28);
        ResultsJapanActivity activity = open(ResultsJapanActivity.class);
        settle();
        assertEquals("Boar: honest effort opens a door.", text(activity, "tvDescription"));
        assertEquals(activity.getString(app.resources.ids.ResourceIds.japanese_boar), text(activity, "tvTitle"));

        view(activity, "ivBack").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void druidsResultShowsTheProfileSignAndContinueOpensTheMainScreen() throws Exception {
        bornOnJune1995(28);
        DruidsResult activity = open(DruidsResult.class);
        settle();
        assertEquals(activity.getString(app.resources.ids.ResourceIds.druids_apple), text(activity, "druidTitle"));
        assertEquals("Apple: warmth and care draw people to you.", text(activity, "druidDescription"));
        assertPolicyLinkShowsThePage(activity, view(activity, "linkText"));

        view(activity, "continueButton").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Together these two flags clear the existing task, so MainActivity starts as the only
        // screen in a new task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    }

    @Test
    public void resultsMayanShowsTheProfileSignsResultAndBackCloses() throws Exception {
        bornOnJune1995(16);
        ResultsMayan activity = open(ResultsMayan.class);
        settle();
        // The chip shows the sign's resource string, while glowImage shows the sign with its name
        // in brackets.
        assertEquals(activity.getString(app.resources.ids.ResourceIds.mayan_wind), text(activity, "chip"));
        assertEquals("Wind (Ik)", text(activity, "glowImage"));
        assertEquals("Breath and spirit: words carry your strength.", text(activity, "mayanResultExpandableText"));
        assertPolicyLinkShowsThePage(activity, activity.findViewById(2131362079)); // the screen's title link

        view(activity, "changeSignButton").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountPhotoCaptureShowsTheFacePageAndItsCancelCloses() {
        AccountPhotoCapture activity = open(AccountPhotoCapture.class);
        assertEquals("Put your face inside the frame", text(activity, "faceRecognitionLabel"));

        // The view named ifRoom acts as the cancel control and finishes the screen.
        view(activity, "ifRoom").performClick();
        assertTrue(activity.isFinishing());
    }
}
