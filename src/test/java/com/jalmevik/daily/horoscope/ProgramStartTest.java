/*
 * Drives the program end to end under Robolectric, starting each run from the package's launcher
 * intent and following each started intent to the screen it names. Private helpers stand for the
 * user's steps: launch and next build activities from intents, tap clicks a view and then drains
 * the main looper, and idle moves the looper's clock forward. Tests that reach onboarding route
 * RxJava's computation scheduler to a TestScheduler, so the animation page's timer moves only when
 * a test advances it, and the After method undoes that. State such as the saved sign or the
 * profile scope is written through the application's component before the screens that read it
 * open.
 */
package com.jalmevik.daily.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import app.di.AppComponent;
import app.main.BottomTab;
import app.profile.ProfileSettings;
import app.zodiac.WesternZodiac;
import com.jalmevik.daily.horoscope.activity.language.LanguageActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity;
import com.jalmevik.daily.horoscope.activity.rating.AppRatingActivity;

/**
 * The program from its launcher intent, as a new user meets it: language, onboarding, the main
 * tabs, the second launch with its rating screen, and a later language change. Printing the
 * first screen's texts makes `mvn -B test -Dtest=ProgramStartTest` the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    /**
     * The application context, which also reaches the shared preferences, the package manager and
     * the component.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /** The clock of Rx timers (the animation page's auto-advance). */
    private final TestScheduler rxClock = new TestScheduler();

    /**
     * The onboarding helper replaces the computation scheduler, so this reset keeps rxClock from
     * driving the timers of later tests.
     */
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void firstLaunchOpensTheLanguageScreenAndSavesTheChoice() {
        // On a first launch the main activity hands on to the language screen and finishes itself,
        // which is why the launcher is checked for finishing.
        Activity launcher = launch();
        assertTrue(launcher.isFinishing());
        Activity language = next(launcher, LanguageActivity.class);
        System.out.println("First screen: " + texts(language.getWindow().getDecorView()));
        View continueButton = view(language, R.id.buttonContinue);
        // Continue stays disabled until a language row is picked.
        assertFalse(continueButton.isEnabled());

        tap(row(language, "English"));
        assertTrue(continueButton.isEnabled());
        tap(continueButton);

        // The choice is stored as its language code under this key in the LocaleRepository
        // preferences file, the same key that later launches read.
        assertEquals("en", language.getSharedPreferences("LocaleRepository", 0).getString(":app:core:language", null));
        // No sign yet: the main screen hands on to onboarding.
        Activity main = next(language, MainActivity.class);
        // MainActivity is built from the intent that the language screen started and then starts
        // onboarding at once.
        next(main, OnboardingActivity.class);
    }

    @Test
    public void anotherLanguageOnAFreshInstallLabelsOnboardingInIt() {
        Activity language = next(launch(), LanguageActivity.class);
        tap(row(language, "Español"));
        tap(view(language, R.id.buttonContinue));

        assertEquals("es", language.getSharedPreferences("LocaleRepository", 0).getString(":app:core:language", null));
        Activity onboarding = next(next(language, MainActivity.class), OnboardingActivity.class);
        // The onboarding button shows the Spanish label, so the saved choice reaches screens
        // opened after it without a restart.
        assertEquals("Continuar", ((TextView) view(onboarding, R.id.buttonContinue)).getText().toString());
    }

    @Test
    public void onboardingTakesTheSignFromTheBirthdayAndEndsOnTheMainScreen() {
        OnboardingActivity onboarding = onboarding();
        ViewPager2 pager = (ViewPager2) view(onboarding, R.id.viewPager);
        // Pages count from 0: intro, birthday, animation, subscribe; Continue moves from page 0 to
        // page 1.
        assertEquals(0, pager.getCurrentItem());
        tap(view(onboarding, R.id.buttonContinue));
        assertEquals(1, pager.getCurrentItem());

        // 25 April 1990 (the picker's months count from 0) is Taurus.
        ((DatePicker) view(onboarding, R.id.datePicker)).updateDate(1990, 3, 25);
        // Runs the tasks that the date change posted, so the sign label is current before it is
        // read.
        idle(0);
        assertEquals("Taurus", ((TextView) view(onboarding, R.id.signNameLabel)).getText().toString());
        tap(view(onboarding, R.id.buttonContinue));
        // The animation page disables Continue and moves on by itself after five seconds; this variant takes no photo.
        assertFalse(view(onboarding, R.id.buttonContinue).isEnabled());
        assertEquals("Analysing your data", ((TextView) view(onboarding, R.id.textLabel)).getText().toString());
        // The animation page's auto-advance sits on rxClock, installed by onboarding(), so only
        // this call lets the five seconds pass.
        rxClock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle(0);
        // After the animation, page index 3 is the subscribe page.
        assertEquals(3, pager.getCurrentItem());

        // The subscribe page can only be left with the unpaid store: its close button ends onboarding.
        tap(view(onboarding, R.id.closeButton));
        // Lets tasks posted up to 100 ms ahead run, so the close's start of MainActivity is
        // recorded before next reads it.
        idle(100);
        next(onboarding, MainActivity.class);
        assertTrue(onboarding.isFinishing());
        // The sign and birthday are read back from the profile kept by the application's
        // component, not from the screen.
        ProfileSettings profile = component().profileRepository();
        assertTrue(profile.hasSignId());
        assertEquals(WesternZodiac.TAURUS, profile.sign);
        assertEquals(1990, profile.birthday.get(Calendar.YEAR));
    }

    @Test
    public void anUntouchedBirthdayPickerGivesTodaysSign() {
        OnboardingActivity onboarding = onboarding();
        tap(view(onboarding, R.id.buttonContinue));
        // The second tap leaves the birthday page without touching the picker, so it keeps its
        // initial date.
        tap(view(onboarding, R.id.buttonContinue));
        rxClock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle(0);
        // The subscribe page offers the store's weekly plan (unpaid stand-in store).
        assertEquals("Try 3 days free\nthen $4.99 per week", ((TextView) view(onboarding, R.id.subscribeLabel)).getText().toString());
        tap(view(onboarding, R.id.closeButton));
        idle(100);

        // The expected sign is computed from today's calendar, so the check holds on any day the
        // test runs.
        assertEquals(WesternZodiac.Companion.fromCalendar(Calendar.getInstance()), component().profileRepository().sign);
        next(onboarding, MainActivity.class);
    }

    @Test
    public void eachTabPutsItsOwnFragmentAndHighlightsOnlyItself() {
        MainActivity main = installedMain("English");
        assertEquals("Compatibility", ((TextView) view(main, R.id.textBottomCompatibility)).getText().toString());
        // The two arrays are read in parallel: the view at index i is the tab expected at index i,
        // with the menu button as the navigation tab.
        int[] tabViews = {R.id.horoscopeLayout, R.id.compatibilityLayout, R.id.selvelinLayout, R.id.taroLayout, R.id.mainMenuButton};
        BottomTab[] tabs = {BottomTab.HOROSCOPE, BottomTab.COMPATIBILITY, BottomTab.SELVELIN, BottomTab.TARO, BottomTab.NAVIGATION};
        for (int i = 0; i < tabs.length; i++) {
            tap(view(main, tabViews[i]));
            // Gives the fragment transaction and anything posted up to 300 ms ahead time to finish
            // before the frame is inspected.
            idle(300);
            // The fragment in frameLayout must be exactly the tab's fragmentClass, not a subclass.
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            assertEquals(tabs[i].fragmentClass, shown.getClass());
            for (BottomTab tab : BottomTab.values()) {
                // Tabs without an indicator view are skipped; every other indicator is checked
                // after each tap.
                if (tab.indicatorViewId != null) {
                    // Visible exactly when its tab is the one just tapped, so a second highlighted
                    // tab also fails.
                    assertEquals(tab == tabs[i], view(main, tab.indicatorViewId).getVisibility() == View.VISIBLE);
                }
            }
        }
    }

    @Test
    public void secondLaunchCountsItAndAsksForARatingUntilOneIsSent() {
        MainActivity first = installedMain("English");
        ProfileSettings profile = component().profileRepository();
        // installedMain's single launch counted as the first.
        assertEquals(1, profile.launcherCount);
        assertNoRatingAsked(first);

        // The second launch goes straight to the main screen and asks for a rating.
        Activity second = launch();
        // Now that language and sign are saved, the main activity stays open instead of handing
        // on.
        assertFalse(second.isFinishing());
        assertEquals(2, profile.launcherCount);
        AppRatingActivity rating = (AppRatingActivity) next(second, AppRatingActivity.class);
        // The send control stays hidden until a star is tapped.
        assertEquals(View.GONE, view(rating, R.id.clickSend).getVisibility());
        // The other version's send button, which this screen never wires, is not shown.
        assertEquals(View.GONE, view(rating, R.id.buttonSend).getVisibility());
        // Two of five stars is a low rating.
        tap(view(rating, R.id.star2));
        assertEquals(View.VISIBLE, view(rating, R.id.clickSend).getVisibility());
        tap(view(rating, R.id.clickSend));
        // A low rating opens the feedback form, not the store.
        Intent feedback = shadowOf(rating).getNextStartedActivity();
        assertEquals(Uri.parse("https://forms.example/feedback"), feedback.getData());
        // Sending sets ratingSent in the profile, which later launches check before asking again.
        assertTrue(profile.ratingSent);

        // Once sent, later launches ask no more.
        assertNoRatingAsked(launch());
    }

    @Test
    public void aTopRatingGoesToTheStorePage() {
        installedMain("English");
        AppRatingActivity rating = (AppRatingActivity) next(launch(), AppRatingActivity.class);
        tap(view(rating, R.id.star5));
        tap(view(rating, R.id.clickSend));
        Intent store = shadowOf(rating).getNextStartedActivity();
        // A five-star rating opens the store's details URI built from this package's name.
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
        assertTrue(component().profileRepository().ratingSent);
    }

    @Test
    public void changingTheLanguageRelabelsTheScreensOpenedAfterIt() {
        installedMain("English");
        // The language screen opened by its own intent (not from the first launch) finishes back.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(context, LanguageActivity.class)).setup().get();
        tap(row(language, "Español"));
        tap(view(language, R.id.buttonContinue));
        // Opened on its own, the language screen closes after saving and starts nothing, unlike
        // the first-launch path, which goes on to MainActivity.
        assertTrue(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());

        Activity main = launch();
        // The next launch uses the saved Spanish language for the bottom tab labels.
        assertEquals("Horóscopo", ((TextView) view(main, R.id.textBottomHoroscope)).getText().toString());
    }

    // --- the user's steps ---

    private Activity launch() {
        // The package manager resolves the launcher intent from the manifest, so the test starts
        // the way the home screen would.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, and makes it visible.
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // idle(0) runs only the tasks already due, such as starts posted during setup.
        idle(0);
        return activity;
    }

    private Activity next(Activity from, Class<? extends Activity> expected) {
        // Takes the next intent recorded as started from this activity, so each call uses that
        // intent up.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started after " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building the expected activity from the recorded intent carries its extras over, as a
        // real start would.
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle(0);
        return activity;
    }

    /** A fresh install up to onboarding, on the variant without the face pages. */
    private OnboardingActivity onboarding() {
        // Set before launch, since the screens read the profile scope when they open.
        component().profileRepository().setProfileScope(false);
        // Must come before launch so the animation page's Rx timer is created on rxClock rather
        // than on a real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxClock);
        Activity language = next(launch(), LanguageActivity.class);
        tap(row(language, "English"));
        tap(view(language, R.id.buttonContinue));
        return (OnboardingActivity) next(next(language, MainActivity.class), OnboardingActivity.class);
    }

    /** A user who picked a language and went through onboarding (Aries), on the first main screen. */
    private MainActivity installedMain(String languageRow) {
        Activity language = next(launch(), LanguageActivity.class);
        tap(row(language, languageRow));
        tap(view(language, R.id.buttonContinue));
        // Saving a sign before MainActivity opens keeps it from handing on to onboarding, as it
        // does in the first test.
        component().profileRepository().setSign(WesternZodiac.ARIES);
        MainActivity main = (MainActivity) next(language, MainActivity.class);
        idle(300);
        return main;
    }

    /**
     * Drains every started intent recorded for this activity and fails if any of them targets the
     * rating screen; intents without a component pass.
     */
    private void assertNoRatingAsked(Activity main) {
        Intent started;
        while ((started = shadowOf(main).getNextStartedActivity()) != null) {
            assertFalse(started.getComponent() != null
                    && started.getComponent().getClassName().equals(AppRatingActivity.class.getName()));
        }
    }

    private AppComponent component() {
        // f() on the application returns the dependency component, cast here to AppComponent.
        return (AppComponent) ((OrionApplication) context).f();
    }

    private static View view(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing view fails with its resource entry name as the message.
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    private static void tap(View view) {
        // performClick returns true only when a click listener ran, so a tap on a view with no
        // listener fails here.
        assertTrue(view.performClick());
        idle(0);
    }

    private static void idle(long millis) {
        // idleFor moves the main looper's clock forward by millis and runs every task due by then;
        // with 0 only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The clickable row that shows the given text (the face tests pick their language with it too). */
    public static View row(Activity activity, String text) {
        // Finds the first view whose text matches, then climbs from it through its parents to the
        // nearest one with a click listener, which may be the text view itself.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so styled text matches as well as a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first match in layout order wins; null means no
            // view shows the text.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are left out; the others are added depth-first in layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
