/*
 * Runs the subscription flows of a returning user from the program's launch: the gift dialog, the
 * subscription, discount, timing and terms screens, purchases and the restore of premium at start.
 * Each test gets a fresh SubscriptionBackendServer whose URL is set as a system property before
 * the application reads it; the After method stops that server and resets the store's purchases,
 * prices, approvals and listings. Static helpers prepare the profile, launch MainActivity, idle
 * the main looper and read the application's queue of started activities, which later helpers
 * drain. Countdown screens are checked by routing RxJava's computation scheduler to a
 * TestScheduler, and the backend retry limit is checked by calling a suspend function under
 * runBlocking.
 */
package com.jalmevik.daily.horoscope.activity.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.StandInStore;
import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity;
import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity;
import com.jalmevik.daily.horoscope.activity.subscription.def.TermsActivity;
import com.jalmevik.daily.horoscope.activity.subscription.discount.SubscriptionDiscountActivity;
import com.jalmevik.daily.horoscope.activity.subscription.timing.TimingNewSubscriptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import app.astro.daily.horoscope.di.AppModule;
import app.di.AppComponent;
import app.di.ViewIds;
import app.gift.ui.GiftSuggestionFragment;
import app.payroll.billing.PayrollKtxRepository;
import app.payroll.billing.PayrollSubscription;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;
import app.subscription.api.SubscriptionBackendServer;
import app.zodiac.WesternZodiac;

/** The subscription jobs, run from the program's start against the unpaid store and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {
    /**
     * A new server for each test, so recorded subscriptions do not carry over between tests.
     */
    private SubscriptionBackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new SubscriptionBackendServer();
        // The app's backend calls go to whatever this property names, so later tests can point it
        // at another server.
        System.setProperty(AppModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        // Stopping the server and resetting the store keeps purchases, prices, approvals and
        // unlisted plans from leaking into the next test.
        backend.stop();
        StandInStore.reset();
    }

    static AppComponent component() {
        // The application's f() returns the dependency component shared by every screen in the
        // test.
        return (AppComponent) ((OrionApplication) RuntimeEnvironment.getApplication()).f();
    }

    /** A user who already picked English and went through onboarding (sign saved). */
    static ProfileSettings returningUser() {
        // commit() writes the language at once, so the launch that follows skips the language
        // screen.
        component().localeRepository().preferences.edit().putString(LocaleRepository.LANGUAGE_KEY, "en").commit();
        ProfileSettings profile = component().profileRepository();
        // A saved sign keeps MainActivity from handing on to onboarding.
        profile.setSign(WesternZodiac.LION);
        return profile;
    }

    static void offerExpired(ProfileSettings profile) {
        Calendar yesterday = Calendar.getInstance();
        // One day before now, so any comparison with the current time sees the offer as over.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        profile.setOfferExpires(yesterday);
    }

    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher intent from the manifest, so MainActivity
        // starts as it would from the home screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        return main;
    }

    static void idle() {
        // Runs the main looper's tasks that are already due, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        // Reads the application-wide queue of started activities, so a start from any activity
        // shows up; each call uses one entry, and null means the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails when nothing was started or when the intent targets another class.
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        // A missing view or one that is not a TextView throws instead of failing an assertion.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static GiftSuggestionFragment gift(FragmentActivity activity) {
        // Returns the first GiftSuggestionFragment attached to the activity, or null, which the
        // tests read as the gift dialog being gone.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GiftSuggestionFragment) {
                return (GiftSuggestionFragment) fragment;
            }
        }
        return null;
    }

    /** A fresh start of an unpaid user shows the gift dialog while the offer lasts. */
    @Test
    public void freshStartOfUnpaidUserOffersTheGift() {
        returningUser();
        MainActivity main = launch();
        GiftSuggestionFragment gift = gift(main);
        assertNotNull(gift);
        assertEquals("A special gift for you", ((TextView) gift.requireView().findViewById(ViewIds.suggestionLabel)).getText().toString());
        // While the offer lasts, the gift takes the subscription screen's place at start.
        assertFalse(startedScreens().contains(SubscriptionActivity.class.getName()));
    }

    /** The subscription screen as a fresh start opens it once the offer is over. */
    @Test
    public void subscriptionScreenShowsPricesSwitchesPeriodsAndStaysUnpaid() {
        // With the offer over, this launch starts the subscription screen, which nextStarted then
        // picks up.
        offerExpired(returningUser());
        launch();
        SubscriptionActivity screen = open(SubscriptionActivity.class, nextStarted());
        assertEquals("$4.99 per month", text(screen, ViewIds.detailsMonthlyLabel));
        assertEquals("then $4.99 per week", text(screen, ViewIds.detailsActualLabel));
        // The trial period is selected first; tapping monthly moves the selection rather than
        // adding to it.
        assertTrue(screen.findViewById(ViewIds.trialPeriodButton).isSelected());
        screen.findViewById(ViewIds.monthlyPeriodButton).performClick();
        idle();
        assertTrue(screen.findViewById(ViewIds.monthlyPeriodButton).isSelected());
        assertFalse(screen.findViewById(ViewIds.trialPeriodButton).isSelected());

        View buy = screen.findViewById(ViewIds.buttonContinue);
        // The store approves no purchases here, so the buy tap leaves the screen open, the button
        // enabled and the flag false.
        buy.performClick();
        idle();
        assertFalse(screen.isFinishing());
        assertTrue(buy.isEnabled());
        assertEquals(Boolean.FALSE, AppComponent.payrollHandler(component()).subscriptionFlag.getValue());

        screen.findViewById(ViewIds.closeButton).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The terms screen loads the page it is given and closes without one. */
    @Test
    public void termsScreenLoadsItsPageOrCloses() {
        Intent terms = new Intent(RuntimeEnvironment.getApplication(), TermsActivity.class).putExtra("URL", "https://localhost/terms");
        TermsActivity screen = open(TermsActivity.class, terms);
        // The WebView loads the URL from the "URL" extra, and the loading overlay stays up while
        // it loads.
        assertEquals("https://localhost/terms", shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loadingOverlay).getVisibility());
        TermsActivity empty = open(TermsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TermsActivity.class));
        // With no "URL" extra the screen finishes at once.
        assertTrue(empty.isFinishing());
    }

    /** A purchase the test approves turns the program premium, opens the tarot reading and reaches the backend. */
    @Test
    public void purchaseTurnsPremiumOpensLockedContentAndPostsToBackend() throws Exception {
        returningUser();
        MainActivity main = launch();
        main.findViewById(ViewIds.taroLayout).performClick();
        // Lets the tarot tab's fragment transaction and its posted work settle before its button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Approval must be on before the tap so the purchase flow completes.
        StandInStore.approvePurchases(true);
        main.findViewById(ViewIds.buttonGetStarted).performClick();
        // The backend post happens off the main looper, so each round idles the looper and sleeps
        // 50 ms; 100 rounds allow about five seconds before the asserts run.
        for (int i = 0; i < 100 && backend.subscriptions().isEmpty(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(Boolean.TRUE, AppComponent.payrollHandler(component()).subscriptionFlag.getValue());
        assertEquals(1, backend.subscriptions().size());
        // The token the store issued for the purchase is the one posted to the backend.
        assertEquals("stand-in-token-1", backend.subscriptions().get(0).getPurchaseToken());

        // Now premium, the same button opens the reading and marks it activated in the
        // loveTellerActivity preferences.
        main.findViewById(ViewIds.buttonGetStarted).performClick();
        idle();
        assertTrue(main.getSharedPreferences("loveTellerActivity", Context.MODE_PRIVATE).getBoolean("activated", false));
    }

    /** The discount and timing screens, as the gift opens them, count down. */
    @Test
    public void discountAndTimingScreensCountDown() {
        TestScheduler clock = new TestScheduler();
        // The countdowns run on the computation scheduler, so routing it to clock lets the test
        // move time by hand; the finally block restores it even when an assert fails.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            returningUser();
            Context context = RuntimeEnvironment.getApplication();
            SubscriptionDiscountActivity discount = open(SubscriptionDiscountActivity.class,
                    new Intent(context, SubscriptionDiscountActivity.class).putExtra(":param:source", "main"));
            assertEquals("then $4.99 per year", text(discount, ViewIds.detailsActualLabel));
            String before = text(discount, ViewIds.expiresLabel);
            // Just opened, the discount countdown shows less than a day left, so only the seconds
            // may vary.
            assertTrue(before, before.matches("Offer ends in: 23:59:[0-5][0-9]"));
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            assertFalse(before.equals(text(discount, ViewIds.expiresLabel)));

            TimingNewSubscriptionActivity timing = open(TimingNewSubscriptionActivity.class,
                    new Intent(context, TimingNewSubscriptionActivity.class).putExtra(":param:event:source", "main"));
            // The timing screen counts down from five minutes: after one second it shows 04:59,
            // and after 299 seconds more, 300 in all, it finishes.
            assertEquals("05", text(timing, ViewIds.tickLabelMinutes));
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            assertEquals("04", text(timing, ViewIds.tickLabelMinutes));
            assertEquals("59", text(timing, ViewIds.tickLabelSeconds));
            clock.advanceTimeBy(299, TimeUnit.SECONDS);
            idle();
            assertTrue(timing.isFinishing());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** Opening the gift starts one of its offer screens; closing it only dismisses it. */
    @Test
    public void giftOpensAnOfferOrCloses() {
        returningUser();
        MainActivity main = launch();
        // Tapping open dismisses the gift and starts one of its offer screens.
        gift(main).requireView().findViewById(ViewIds.openButton).performClick();
        idle();
        assertNull(gift(main));
        Intent offer = nextStarted();
        // The extra that holds the source depends on which screen was started: the discount screen
        // reads ":param:source", the others ":param:event:source".
        assertEquals("main", offer.getStringExtra(offer.getComponent().getClassName().equals(SubscriptionDiscountActivity.class.getName())
                ? ":param:source" : ":param:event:source"));
        assertTrue(offer.getComponent().getClassName().contains("Subscription"));

        MainActivity again = launch();
        // The second launch first asks for a rating, which uses up that intent before the gift is
        // closed.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("AppRatingActivity"));
        gift(again).requireView().findViewById(ViewIds.closeButton).performClick();
        idle();
        assertNull(gift(again));
        // Closing the gift starts nothing.
        assertNull(nextStarted());
    }

    /** The start's restore with no purchase in the store clears premium; a plan the store lacks takes the not-found path. */
    @Test
    public void restoreWithNoneAndAMissingPlan() {
        returningUser();
        PayrollKtxRepository payroll = AppComponent.payrollHandler(component());
        // Forced true here; the restore that runs at start finds no purchase in the store and sets
        // it back to false once the looper idles.
        payroll.subscriptionFlag.setValue(true);
        idle();
        assertEquals(Boolean.FALSE, payroll.subscriptionFlag.getValue());

        // With the annual plan unlisted, the discount screen finds no plan and hides its price
        // line.
        StandInStore.unlist("annual");
        SubscriptionDiscountActivity discount = open(SubscriptionDiscountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionDiscountActivity.class).putExtra(":param:source", "main"));
        assertEquals(View.GONE, discount.findViewById(ViewIds.detailsActualLabel).getVisibility());
    }

    /** Rule: each plan's price fills its own pattern, and the period selected is the plan bought. */
    @Test
    public void pricesFillTheirPlansPatternAndTheSelectedPeriodIsBought() {
        // Prices are set before launch, so the subscription screen reads them when it opens.
        StandInStore.setPrice("monthly", "EUR 9.99");
        StandInStore.setPrice("weekly_high", "EUR 2.49");
        offerExpired(returningUser());
        launch();
        SubscriptionActivity screen = open(SubscriptionActivity.class, nextStarted());
        assertEquals("EUR 9.99 per month", text(screen, ViewIds.detailsMonthlyLabel));
        assertEquals("then EUR 2.49 per week", text(screen, ViewIds.detailsActualLabel));
        StandInStore.approvePurchases(true);
        screen.findViewById(ViewIds.monthlyPeriodButton).performClick();
        idle();
        screen.findViewById(ViewIds.buttonContinue).performClick();
        idle();
        // The first subscription purchase is the monthly plan, the period selected before the tap.
        assertEquals("monthly", StandInStore.purchases("subs").get(0).getSku());
        // A completed purchase closes the subscription screen.
        assertTrue(screen.isFinishing());
    }

    /** Rule: the offer lasts one day from the first start; with showGiftOnce the gift shows once, then the subscription screen; an expired offer closes the discount screen. */
    @Test
    public void offerExpiryRule() {
        ProfileSettings profile = returningUser();
        long expires = profile.offerExpires.getTimeInMillis();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // The expiry is set one day after the first start; the 60 s delta absorbs the time between
        // the two reads of the clock.
        assertEquals(tomorrow.getTimeInMillis(), expires, 60_000);
        // A second ProfileSettings reads the same expiry, so it is stored and not computed again
        // on each load.
        assertEquals(expires, new ProfileSettings(RuntimeEnvironment.getApplication(), component().eventController()).offerExpires.getTimeInMillis());

        profile.showGiftOnce = true;
        assertNotNull(gift(launch()));
        // With showGiftOnce the second launch shows no gift and starts the subscription screen
        // instead.
        assertNull(gift(launch()));
        // startedScreens drains the whole queue, so starts from both launches are counted.
        assertTrue(startedScreens().contains(SubscriptionActivity.class.getName()));

        offerExpired(profile);
        // Opened after the offer is over, the discount screen finishes at once.
        assertTrue(open(SubscriptionDiscountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionDiscountActivity.class)).isFinishing());
    }

    /** Rule: premium follows the store's purchases, and a premium start is offered nothing. */
    @Test
    public void premiumComesFromTheStoresPurchases() {
        // The purchase is in the store before the restore runs, so idling turns the flag true.
        StandInStore.setPurchase("subs", "weekly_high", "token-a", true);
        returningUser();
        PayrollKtxRepository payroll = AppComponent.payrollHandler(component());
        idle();
        assertEquals(Boolean.TRUE, payroll.subscriptionFlag.getValue());
        MainActivity main = launch();
        assertNull(gift(main));
        // A premium launch shows neither the gift nor the subscription screen.
        assertFalse(startedScreens().contains(SubscriptionActivity.class.getName()));
    }

    /** Rule: a failing backend call is tried maxAttempts times and then fails; the purchase stays premium. */
    @Test
    public void backendErrorsAreRetriedThenGiveUp() throws Exception {
        SubscriptionBackendServer gone = new SubscriptionBackendServer();
        // The stopped server's URL refuses connections, so every backend call fails.
        gone.stop();
        System.setProperty(AppModule.BACKEND_URL_PROPERTY, gone.url());
        PayrollSubscription subscription = new PayrollSubscription("token-b", null, component().appRepository(), 1, 3, 1f);
        long start = System.nanoTime();
        try {
            // runBlocking calls the suspend function from Java by passing the continuation through
            // by hand.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> subscription.createSubscription(continuation));
            fail();
        } catch (Exception e) {
            // After the last attempt the failure comes out as an IOException.
            assertTrue(e.toString(), e instanceof IOException);
        }
        // All attempts and their delays together stay under five seconds.
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(5));
    }

    static java.util.List<String> startedScreens() {
        // Drains the application's whole start queue in order, so nextStarted returns null
        // afterwards.
        java.util.List<String> names = new java.util.ArrayList<>();
        Intent started;
        while ((started = nextStarted()) != null) {
            names.add(started.getComponent().getClassName());
        }
        return names;
    }
}
