/*
 * Covers the horoscope tab's paged texts for a subscriber and for a user without one. For a
 * subscriber, changing the sign through the sign sheet reloads the open page, and the first
 * section's share icon builds a chooser whose link carries the sign and the section. Without a
 * subscription, the fourth row's body is cut off and ends in a tappable offer, and the sign sheet
 * opens SubscriptionActivity instead of switching signs. StandInStore is reset after each test.
 */
package app.horo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.StandInStore;
import com.google.android.material.tabs.TabLayout;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.di.ViewIds;
import app.zodiac.WesternZodiac;

/** The horoscope tab's pages, the sign sheet, share, and the subscription offer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HoroscopeTabTest {

    @After
    public void unpaid() {
        StandInStore.reset();
    }

    /**
     * Taps the tab's own view, as a user would, then waits two seconds for the page to load.
     */
    private static void tab(MainActivity main, int page) {
        ((TabLayout) main.findViewById(ViewIds.tabLayout)).getTabAt(page).view.performClick();
        Start.idle(2);
    }

    @Test
    public void pagesShowTheProfileSignAndAnotherSignReloadsThem() {
        StandInStore.setPurchase("subs", "premium", "token-1", true);
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        Start.click(main, ViewIds.horoscopeLayout);
        Start.assertShows(main, "Taurus, today: say what you feel, plainly.");
        // Page 2 is the week tab, counting from Today at 0.
        tab(main, 2);
        Start.assertShows(main, "Taurus, week: one task at a time pays off.");

        Start.click(main, R.id.changeSignButton);
        Start.pickSign(main, WesternZodiac.ARIES);
        String week = Start.assertShows(main, "Aries, week: a calm day for plans");
        assertFalse(week, week.contains("Taurus, week"));

        // The share icon of the first section: a chooser with the link of that text.
        main.findViewById(R.id.iconView).performClick();
        Start.idle(1);
        Intent chooser = Start.next(main);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT));
        // The link's host is the app's package name, and $og_title names the sign now chosen and
        // the section.
        assertEquals("com.jalmevik.daily.horoscope", link.getHost());
        assertEquals("Aries: General", link.getQueryParameter("$og_title"));
    }

    @Test
    public void withoutSubscriptionTheLockedTextAndTheSignSheetOfferIt() {
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        Start.click(main, ViewIds.horoscopeLayout);
        Start.assertShows(main, main.getString(R.string.label_subscribe_to_read).trim());
        RecyclerView list = main.findViewById(ViewIds.recyclerView);
        // The row at adapter position 3; the tall test screen makes sure this row is laid out.
        TextView love = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.bodyView);
        assertTrue(love.getText().toString(), love.getText().toString().endsWith("... " + main.getString(R.string.label_subscribe_to_read)));
        // The full text, which ends in "plainly" in the subscriber test, must not appear.
        assertFalse(love.getText().toString().contains("plainly"));
        ClickableSpan[] links = ((Spanned) love.getText()).getSpans(0, love.length(), ClickableSpan.class);
        links[0].onClick(love);
        Start.idle(1);
        assertEquals(SubscriptionActivity.class.getName(), Start.next(main).getComponent().getClassName());

        Start.click(main, R.id.changeSignButton);
        Start.pickSign(main, WesternZodiac.ARIES);
        // Without a subscription, confirming in the sheet opens the offer, and the page keeps
        // Taurus.
        assertEquals(SubscriptionActivity.class.getName(), Start.next(main).getComponent().getClassName());
        Start.assertShows(main, "Taurus, today");
    }
}
