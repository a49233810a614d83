/*
 * Drives the palmistry tab of the main screen. It tells which page is shown by collecting the text
 * of every TextView under the tab's scroll view in depth-first order. A subscriber moves to the
 * first instruction page and presses back twice, and the second back finishes the activity. An
 * unpaid user's next click opens one subscription offer tagged with its source and leaves the
 * start page in place.
 */
package app.selvelin.ui;

import static app.palm.scanner.PalmStart.idle;
import static app.palm.scanner.PalmStart.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.StandInStore;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.palm.scanner.PalmStart;

/** The palmistry tab of the main screen, its pages, back through its history, and the unpaid stop. */
@RunWith(RobolectricTestRunner.class)
public class SelvelinTabJobTest {
    @After
    public void unpaid() {
        // Clears the purchase the subscriber test sets.
        StandInStore.reset();
    }

    /**
     * Visits a parent before its children, so the list follows layout order; buttons are
     * TextViews, so their labels are included.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static List<String> page(MainActivity main) {
        return texts(main.findViewById(R.id.scrollView), new ArrayList<>());
    }

    private static MainActivity tab() {
        MainActivity main = PalmStart.mainTabs();
        // No started intent carries Void's class name, so this drains the whole queue, and later
        // started() calls see only what the tab itself starts.
        started(main, Void.class); // offers shown at start are not this tab's
        main.findViewById(R.id.selvelinLayout).performClick();
        idle(2000);
        // The greeting marks the tab's start page.
        assertTrue(page(main).contains("Hello! I am your palm reader. Let us look at your hand together."));
        return main;
    }

    @Test
    public void subscriberGoesThroughPagesAndBackToTheStart() {
        StandInStore.setPurchase("subs", "sub_month", "token-1", true);
        MainActivity main = tab();
        main.findViewById(R.id.buttonNext).performClick();
        idle(2000);
        // The first text on the page is the first instruction.
        assertEquals("First, place your left hand on a flat surface.", page(main).get(0));
        // The first back returns to the tab's start page instead of leaving the activity.
        main.onBackPressed();
        idle(2000);
        assertTrue(page(main).contains("Hello! I am your palm reader. Let us look at your hand together."));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle(500);
        // With the tab already at its start, back finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void unpaidUserIsOfferedTheSubscriptionAndStaysOnTheStartPage() {
        MainActivity main = tab();
        main.findViewById(R.id.buttonNext).performClick();
        idle(2000);
        Intent offer = started(main, SubscriptionActivity.class);
        // The offer records where it came from in its source extra.
        assertEquals("selvelin", offer.getStringExtra(":param:source"));
        assertTrue(page(main).contains("Hello! I am your palm reader. Let us look at your hand together."));
        // started() consumed the one offer, so null means the click started no second one.
        assertNull(started(main, SubscriptionActivity.class));
    }
}
