/*
 * Pins down the rules the horoscope screens rely on, mostly without opening a screen. bornOn
 * builds a ZodiacProfile from a birthday, and the first three tests read each sign system from it
 * on the days where the sign should change. The period test drives the horoscope tab without a
 * subscription. The last test asks the repository for compatibility pairs in both orders, reads
 * them back, and expects an error for a pair the store has no text for.
 */
package app.horo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.events.AnalyticsTracker;
import app.data.horoscope.HoroscopeRepository;
import app.di.AppComponent;
import app.di.ViewIds;
import app.profile.ProfileSettings;
import app.session.component.ComponentToken;
import app.zodiac.ChineseZodiac;
import app.zodiac.JapaneseZodiac;
import app.zodiac.MayanZodiac;
import app.zodiac.WesternZodiac;
import n.a.a.a.d.notify.ZodiacProfile;

/** The rules the horoscope jobs rest on: signs from a birthday, the period pages, the compatibility pair lookup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HoroRulesTest {

    private static ZodiacProfile bornOn(int year, int month, int day) {
        ProfileSettings settings = new ProfileSettings(RuntimeEnvironment.getApplication(),
                new AnalyticsTracker(RuntimeEnvironment.getApplication()));
        Calendar birthday = Calendar.getInstance();
        // Calendar months start at 0, so month 3 (March) becomes 2; only year, month and day
        // change, and the time of day stays the current one.
        birthday.set(year, month - 1, day);
        settings.setBirthday(birthday);
        return new ZodiacProfile(settings, new ComponentToken());
    }

    @Test
    public void chineseSignChangesWithTheCalendarYear() {
        // The boundary is the calendar year: the last day of 1983 is still PIG and the first day
        // of 1984 is already RAT; 1996 is twelve years on, back at RAT.
        assertEquals(ChineseZodiac.PIG, bornOn(1983, 12, 31).monthSubject.x());
        assertEquals(ChineseZodiac.RAT, bornOn(1984, 1, 1).monthSubject.x());
        assertEquals(ChineseZodiac.RAT, bornOn(1984, 12, 31).monthSubject.x());
        assertEquals(ChineseZodiac.OX, bornOn(1985, 1, 1).monthSubject.x());
        assertEquals(ChineseZodiac.RAT, bornOn(1996, 6, 1).monthSubject.x());
    }

    @Test
    public void japaneseSignCountsJanuaryToThePreviousYear() {
        // January 1984 still counts as 1983, so the end of January is BOAR and 1 February is
        // MOUSE.
        assertEquals(JapaneseZodiac.BOAR, bornOn(1984, 1, 31).elementSubject.x());
        assertEquals(JapaneseZodiac.MOUSE, bornOn(1984, 2, 1).elementSubject.x());
        assertEquals(JapaneseZodiac.HORSE, bornOn(1990, 7, 1).elementSubject.x());
        // A January birth at the start of the cycle wraps to its last sign.
        assertEquals(JapaneseZodiac.GOAT, bornOn(1980, 1, 10).elementSubject.x());
        assertEquals(JapaneseZodiac.MONK, bornOn(1980, 2, 10).elementSubject.x());
    }

    @Test
    public void mayanSignIsTheDayNumberOfDayMonthAndYearCodes() {
        // 15 + 19 (March) + 9 (1990) = 43: the third sign.
        assertEquals(MayanZodiac.NIGHT, bornOn(1990, 3, 15).decanSubject.x());
        // 12 + 0 (May) + 9 (1990) = 21, the first sign; one day later, 22 gives the second. May's
        // code is 0, as the 2015 case below also shows.
        assertEquals(MayanZodiac.CROCODL, bornOn(1990, 5, 12).decanSubject.x());
        assertEquals(MayanZodiac.WIND, bornOn(1990, 5, 13).decanSubject.x());
        // Multiples of 20: 2 + 0 (January) + 18 (1984) = 20.
        assertEquals(MayanZodiac.ANCIENT, bornOn(1984, 1, 2).decanSubject.x());
        // Years outside the table have year code 0: 5 + 0 (May) = 5.
        assertEquals(MayanZodiac.SNAKE, bornOn(2015, 5, 5).decanSubject.x());
    }

    @Test
    public void periodPagesLoadTheirTypeAndLockLongerPeriodsWithoutSubscription() {
        // No purchase is set here, so the tab shows the pages a user without a subscription sees.
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        Start.click(main, ViewIds.horoscopeLayout);
        Start.idle(2);
        TabLayout tabs = main.findViewById(ViewIds.tabLayout);
        String[] titles = {"Today", "Tomorrow", "Week", "Month", "Year"};
        String[] periods = {"today", "tomorrow", "week", "month", "year"};
        for (int page = 0; page < titles.length; page++) {
            assertEquals(titles[page], tabs.getTabAt(page).getText().toString());
            tabs.getTabAt(page).view.performClick();
            String shown = Start.assertShows(main, "Taurus, " + periods[page]);
            String general = "Taurus, " + periods[page] + ": a calm day for plans; finish what you started.";
            // Pages 0 and 1 are today and tomorrow; the others must hide the general text but
            // still show their title line and the update stamp.
            if (page < 2) {
                // Today and tomorrow are free: the whole text, under the day it is for.
                assertTrue(shown, shown.contains(general));
                assertTrue(shown, shown.contains(page == 0 ? "Horoscope for January 01, 2025" : "Horoscope for January 02, 2025"));
            } else {
                assertFalse(shown, shown.contains(general));
                assertTrue(shown, shown.contains("Taurus, " + periods[page]));
                assertTrue(shown, shown.contains("Last update"));
            }
        }
    }

    @Test
    public void compatibilityIsLookedUpByHisThenHerSignAndKeptPerPair() {
        AppComponent component = Start.component();
        HoroscopeRepository repository = AppComponent.dataRepositoryProvider(component).get();
        // His sign comes first: Aries with Taurus and Taurus with Aries are separate pairs with
        // their own names.
        CompatibilityEntity heAries = repository.getCompatibility(WesternZodiac.ARIES, WesternZodiac.TAURUS).blockingGet();
        CompatibilityEntity heTaurus = repository.getCompatibility(WesternZodiac.TAURUS, WesternZodiac.ARIES).blockingGet();
        CompatibilityEntity same = repository.getCompatibility(WesternZodiac.ARIES, WesternZodiac.ARIES).blockingGet();
        assertEquals("The Spark and the Stone", n.i.a.e.f.s.e.w(heAries.getUnionName()));
        assertEquals("The Stone and the Spark", n.i.a.e.f.s.e.w(heTaurus.getUnionName()));
        assertEquals("Twin Flames", n.i.a.e.f.s.e.w(same.getUnionName()));
        // Read again, each pair comes back from the database as it was stored.
        assertEquals(WesternZodiac.TAURUS.index, repository.getCompatibility(WesternZodiac.ARIES, WesternZodiac.TAURUS).blockingGet().getSignWoman());
        assertEquals(72, repository.getCompatibility(WesternZodiac.ARIES, WesternZodiac.TAURUS).blockingGet().getPercentInLove());
        assertEquals(80, repository.getCompatibility(WesternZodiac.ARIES, WesternZodiac.ARIES).blockingGet().getPercentInLove());
        // The AssertionError inside the try is an Error, not a RuntimeException, so the catch
        // below cannot swallow it, and the test fails if the lookup returns a value.
        try {
            repository.getCompatibility(WesternZodiac.LION, WesternZodiac.VIRGO).blockingGet();
            throw new AssertionError("a pair the store lacks has no text");
        } catch (RuntimeException expected) {
            // the fetcher's error
        }
    }
}
