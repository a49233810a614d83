package com.jalmevik.daily.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import app.di.AppComponent;
import app.onboarding.OnboardingEvent;
import com.jalmevik.daily.horoscope.activity.account.AccountPhotoCapture;
import com.jalmevik.daily.horoscope.activity.druid.DruidsResult;
import com.jalmevik.daily.horoscope.activity.japanese.ResultsJapanActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.mayan.ResultsMayan;
import com.jalmevik.daily.horoscope.activity.main.compatibility.HandPhotoActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel;

/** The Kotlin screens that nothing in the program starts, each opened by its own intent. */
@RunWith(RobolectricTestRunner.class)
public class KotlinScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the main looper and the background schedulers (the store, debounces) run for a while. */
    private static void settle() throws InterruptedException {
        for (int k = 0; k < 20; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static String text(Activity activity, String id) {
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        return ((TextView) activity.findViewById(res)).getText().toString();
    }

    @Test
    public void handPhotoAsksForTheCameraAndClosesOnAnOnboardingEvent() {
        HandPhotoActivity activity = open(HandPhotoActivity.class);
        assertEquals("We need access to your camera to continue.", text(activity, "permissionLabel"));
        assertTrue(activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("fromScanner", false));

        new ViewModelProvider(activity).get(OnboardingViewModel.class).nextSubject.h(OnboardingEvent.IdleEvent.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selvelinShowsThePalmReaderAndBackCloses() {
        SelvelinActivity activity = open(SelvelinActivity.class);
        assertEquals("Start", text(activity, "buttonNext"));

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
        bornOnJune1995(28);
        ResultsJapanActivity activity = open(ResultsJapanActivity.class);
        settle();
        assertEquals("Boar: honest effort opens a door.", text(activity, "tvDescription"));
        assertEquals(activity.getString(app.resources.ids.ResourceIds.japanese_boar), text(activity, "tvTitle"));

        activity.findViewById(activity.getResources().getIdentifier("ivBack", "id", activity.getPackageName())).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void druidsResultShowsTheProfileSignAndContinueOpensTheMainScreen() throws Exception {
        bornOnJune1995(28);
        DruidsResult activity = open(DruidsResult.class);
        settle();
        assertEquals(activity.getString(app.resources.ids.ResourceIds.druids_apple), text(activity, "druidTitle"));
        assertEquals("Apple: warmth and care draw people to you.", text(activity, "druidDescription"));

        activity.findViewById(activity.getResources().getIdentifier("continueButton", "id", activity.getPackageName())).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    }

    @Test
    public void resultsMayanShowsTheProfileSignsResultAndBackCloses() throws Exception {
        bornOnJune1995(16);
        ResultsMayan activity = open(ResultsMayan.class);
        settle();
        assertEquals(activity.getString(app.resources.ids.ResourceIds.mayan_wind), text(activity, "chip"));
        assertEquals("Wind (Ik)", text(activity, "glowImage"));
        assertEquals("Breath and spirit: words carry your strength.", text(activity, "mayanResultExpandableText"));

        activity.findViewById(activity.getResources().getIdentifier("changeSignButton", "id", activity.getPackageName())).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountPhotoCaptureShowsTheFacePageAndItsCancelCloses() {
        AccountPhotoCapture activity = open(AccountPhotoCapture.class);
        assertEquals("Put your face inside the frame", text(activity, "faceRecognitionLabel"));

        activity.findViewById(activity.getResources().getIdentifier("ifRoom", "id", activity.getPackageName())).performClick();
        assertTrue(activity.isFinishing());
    }
}
