/*
 * Drives the compatibility tab as a subscriber and checks it against both the screen and the
 * database. Picking her sign through the sign sheet reloads the pair's name, text and score and
 * leaves the pair as one row in compatibility_entity. Picking his sign for a pair the store has no
 * text for blanks the texts, disables share and stores nothing. StandInStore's purchase is reset
 * after each test, so later tests start without a subscription.
 */
package app.horo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.TextView;

import com.android.billingclient.api.StandInStore;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.di.ViewIds;
import app.zodiac.WesternZodiac;

/** The compatibility tab for a subscriber: her and his sign, the pair's text, the stored pair, a pair the store lacks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CompatibilityTabTest {

    /**
     * Runs after every test, pass or fail, so the premium purchase set at the start does not carry
     * over into other tests.
     */
    @After
    public void unpaid() {
        StandInStore.reset();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Counts the rows for one ordered pair, his sign's index in sign_man and hers in sign_woman;
     * try-with-resources closes the cursor.
     */
    private static int storedPairs(WesternZodiac he, WesternZodiac she) {
        try (Cursor cursor = Start.component().preferences().database.getOpenHelper().getReadableDatabase().query(
                "SELECT body FROM compatibility_entity WHERE sign_man = ? AND sign_woman = ?", new Object[]{he.index, she.index})) {
            return cursor.getCount();
        }
    }

    @Test
    public void choosingTheSignsShowsAndStoresThePairsText() {
        StandInStore.setPurchase("subs", "premium", "token-1", true);
        MainActivity main = Start.mainTabs(WesternZodiac.ARIES);
        Start.click(main, ViewIds.compatibilityLayout);
        // Both sides start from the profile's sign.
        Start.assertShows(main, "Twin Flames");
        assertEquals("Twin Flames", text(main, ViewIds.compatibilityType));
        assertEquals("Two fires: bright, but take turns leading.", text(main, ViewIds.compatibilityDescription));

        Start.click(main, ViewIds.previewSheImageView);
        Start.pickSign(main, WesternZodiac.TAURUS);
        Start.assertShows(main, "The Spark and the Stone");
        assertEquals("Aries", text(main, ViewIds.titleHeSign));
        assertEquals("Taurus", text(main, ViewIds.titleSheSign));
        assertEquals("The Spark and the Stone", text(main, ViewIds.compatibilityType));
        assertEquals("Fire meets earth: passion needs patience.", text(main, ViewIds.compatibilityDescription));
        // sqrt((72^2 + 64^2) / 2) = 68.1
        assertEquals("68%", text(main, ViewIds.totalPercentage));
        assertTrue(main.findViewById(ViewIds.buttonShare).isEnabled());
        // Exactly one row: the pair shown was written to the database once.
        assertEquals(1, storedPairs(WesternZodiac.ARIES, WesternZodiac.TAURUS));

        // Leo and Taurus are not in the store: the texts stay blank and share stays off.
        Start.click(main, ViewIds.previewHeImageView);
        Start.pickSign(main, WesternZodiac.LION);
        Start.assertShows(main, "Leo");
        // An extra wait after the title changes, so the pair's failed load has run before the
        // blank texts and the disabled share button are checked.
        Start.idle(2);
        assertEquals("Leo", text(main, ViewIds.titleHeSign));
        assertEquals("", text(main, ViewIds.compatibilityDescription));
        assertEquals("", text(main, ViewIds.compatibilityType));
        assertFalse(main.findViewById(ViewIds.buttonShare).isEnabled());
        assertEquals(0, storedPairs(WesternZodiac.LION, WesternZodiac.TAURUS));
    }
}
