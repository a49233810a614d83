/*
 * Checks the tarot tab of the main screen for an unpaid user and for a subscriber. It reads the
 * chat texts under the tab's recycler view and the values the tab keeps in the
 * "loveTellerActivity" preferences. tab() opens the tab from a new main screen and advances the Rx
 * clock by one second, so the reader's second message arrives. Loads that run on io threads need
 * awaitLoad's real-time waits. The tests cover an unpaid user getting no reading and no card, the
 * stored time of the second message across visits, and a subscriber's reading and single card
 * draw.
 */
package app.taro.ui;

import static app.palm.scanner.PalmStart.idle;
import static app.palm.scanner.PalmStart.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.StandInStore;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.di.ViewIds;
import app.palm.scanner.PalmStart;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** The tarot tab of the main screen, for an unpaid user and for a subscriber (Aries). */
@RunWith(RobolectricTestRunner.class)
public class TaroTabJobTest {
    /**
     * The reading a subscriber with the Aries sign, set by PalmStart, is expected to see after the
     * load.
     */
    private static final String READING = "Aries, month [europe_london]: say what you feel, plainly.";
    /** The clock of the tab's Rx timers (the reader's second message). */
    private final TestScheduler rxClock = new TestScheduler();

    @Before
    public void clock() {
        // Installed before each test, so the tab's timers use the test clock from its first frame.
        RxJavaPlugins.setComputationSchedulerHandler(s -> rxClock);
    }

    @After
    public void reset() {
        StandInStore.reset();
        // Clears the purchase and puts back the default Rx schedulers, so neither reaches the next
        // test.
        RxJavaPlugins.reset();
    }

    /**
     * Depth-first, with a parent before its children, so the messages come out in layout order.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static List<String> messages(MainActivity main) {
        return texts(main.findViewById(ViewIds.recyclerView), new ArrayList<>());
    }

    private MainActivity tab() {
        MainActivity main = PalmStart.mainTabs();
        // Drains the intents queued at start, so they are not mistaken for this tab's.
        started(main, Void.class);
        main.findViewById(R.id.taroLayout).performClick();
        idle(300);
        // One second of Rx time brings the reader's second message, and the following idle puts it
        // on screen.
        rxClock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle(300);
        List<String> shown = messages(main);
        assertTrue(shown.contains("Hello! I am your tarot reader. Think of a question."));
        assertTrue(shown.contains("Pick a card and I will tell you what it means."));
        return main;
    }

    /** Lets the horoscope load (Room and the store run on Rx's io threads) reach the screen. */
    private static void awaitLoad() {
        for (int i = 0; i < 30; i++) {
            idle(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than silently cutting the wait short.
                throw new AssertionError(e);
            }
        }
    }

    private static SharedPreferences store(MainActivity main) {
        // Mode 0 is Context.MODE_PRIVATE.
        return main.getSharedPreferences("loveTellerActivity", 0);
    }

    @Test
    public void unpaidUserGetsNoReadingAndTheOfferEndsUnbought() {
        MainActivity main = tab();
        main.findViewById(ViewIds.cardFirst).performClick();
        idle(2000);
        // Without a subscription the tapped card stores nothing, so the default -1 comes back.
        assertEquals(-1, store(main).getInt("selectedCard", -1));

        main.findViewById(ViewIds.buttonGetStarted).performClick();
        awaitLoad();
        // The load ends with the tab not marked as activated and with no reading shown.
        assertFalse(store(main).getBoolean("activated", false));
        assertFalse(messages(main).contains(READING));
    }

    @Test
    public void theMessagesKeepTheTimeTheyCameOnTheNextVisit() {
        // Taken before the tab opens, so the stored time must fall between this value and the
        // check.
        long before = System.currentTimeMillis();
        MainActivity main = tab();
        List<String> first = messages(main);
        // The second message carries the time it came (not the epoch), stored whole.
        long second = store(main).getLong("result_second", 0L);
        // The stored value is a real time from this run, not 0 and not the epoch.
        assertTrue(second >= before && second <= System.currentTimeMillis());
        // The message shows that stored time as hours, minutes and AM/PM, formatted in US style.
        assertTrue(first.contains(new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(second))));
        // A second main screen, built by tab(), must show the same messages with the same time.
        List<String> again = messages(tab());
        assertEquals(first, again);
    }

    @Test
    public void subscriberGetsTheLoveReadingAndDrawsACard() {
        StandInStore.setPurchase("subs", "sub_month", "token-1", true);
        MainActivity main = tab();
        main.findViewById(ViewIds.buttonGetStarted).performClick();
        awaitLoad();
        List<String> shown = messages(main);
        // Passing the list as the failure message shows what was on screen when the check fails.
        assertTrue(shown.toString(), shown.contains(READING));
        // The subscriber is also told when the next reading will be ready.
        assertTrue(shown.stream().anyMatch(m -> m.startsWith("Your next reading will be ready at ")));

        main.findViewById(ViewIds.cardSecond).performClick();
        idle(2000);
        // One of the five faces, in the tapped (second) slot; a second tap draws no other card.
        int face = store(main).getInt("selectedCard", -1);
        // selectedCard holds the drawn face, one of five values from 0 to 4.
        assertTrue(face >= 0 && face < 5);
        // cardValue is the index of the tapped slot, so the second slot gives 1.
        assertEquals(1, store(main).getInt("cardValue", -1));
        main.findViewById(ViewIds.cardThird).performClick();
        idle(2000);
        // Tapping another slot after the draw leaves both stored values unchanged.
        assertEquals(face, store(main).getInt("selectedCard", -1));
        assertEquals(1, store(main).getInt("cardValue", -1));

        // The next visit shows the loaded reading again.
        MainActivity again = PalmStart.mainTabs();
        // Drains the start-up intents of the new main screen before opening the tab.
        started(again, Void.class);
        again.findViewById(R.id.taroLayout).performClick();
        idle(300);
        // There is no awaitLoad here, so the reading must already be on screen after 300 ms of
        // looper time.
        assertTrue(messages(again).toString(), messages(again).contains(READING));
    }
}
