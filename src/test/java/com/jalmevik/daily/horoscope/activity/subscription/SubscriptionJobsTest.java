package com.jalmevik.daily.horoscope.activity.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.StandInStore;
import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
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

import java.util.Calendar;

import app.astro.daily.horoscope.di.AppModule;
import app.di.AppComponent;
import app.di.ViewIds;
import app.gift.ui.GiftSuggestionFragment;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;
import app.subscription.api.SubscriptionBackendServer;
import app.zodiac.WesternZodiac;

/** The subscription jobs, run from the program's start against the unpaid store and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {
    private SubscriptionBackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new SubscriptionBackendServer();
        System.setProperty(AppModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
        StandInStore.reset();
    }

    static AppComponent component() {
        return (AppComponent) ((OrionApplication) RuntimeEnvironment.getApplication()).f();
    }

    /** A user who already picked English and went through onboarding (sign saved). */
    static ProfileSettings returningUser() {
        component().localeRepository().preferences.edit().putString(LocaleRepository.LANGUAGE_KEY, "en").commit();
        ProfileSettings profile = component().profileRepository();
        profile.setSign(WesternZodiac.LION);
        return profile;
    }

    static void offerExpired(ProfileSettings profile) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        profile.setOfferExpires(yesterday);
    }

    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static GiftSuggestionFragment gift(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GiftSuggestionFragment) {
                return (GiftSuggestionFragment) fragment;
            }
        }
        return null;
    }

    /** Issue 7, job 5: a fresh start of an unpaid user shows the gift dialog while the offer lasts. */
    @Test
    public void freshStartOfUnpaidUserOffersTheGift() {
        returningUser();
        MainActivity main = launch();
        GiftSuggestionFragment gift = gift(main);
        assertNotNull(gift);
        assertEquals("A special gift for you", ((TextView) gift.requireView().findViewById(ViewIds.suggestionLabel)).getText().toString());
        Intent started;
        while ((started = nextStarted()) != null) {
            assertFalse(started.getComponent().getClassName().equals(SubscriptionActivity.class.getName()));
        }
    }

    /** Job 1: the subscription screen as a fresh start opens it once the offer is over. */
    @Test
    public void subscriptionScreenShowsPricesSwitchesPeriodsAndStaysUnpaid() {
        offerExpired(returningUser());
        launch();
        SubscriptionActivity screen = open(SubscriptionActivity.class, nextStarted());
        assertEquals("$4.99 per month", text(screen, ViewIds.detailsMonthlyLabel));
        assertEquals("then $4.99 per week", text(screen, ViewIds.detailsActualLabel));
        assertTrue(screen.findViewById(ViewIds.trialPeriodButton).isSelected());
        screen.findViewById(ViewIds.monthlyPeriodButton).performClick();
        idle();
        assertTrue(screen.findViewById(ViewIds.monthlyPeriodButton).isSelected());
        assertFalse(screen.findViewById(ViewIds.trialPeriodButton).isSelected());

        View buy = screen.findViewById(ViewIds.buttonContinue);
        buy.performClick();
        idle();
        assertFalse(screen.isFinishing());
        assertTrue(buy.isEnabled());
        assertEquals(Boolean.FALSE, AppComponent.payrollHandler(component()).subscriptionFlag.getValue());

        screen.findViewById(ViewIds.closeButton).performClick();
        assertTrue(screen.isFinishing());
    }
}
