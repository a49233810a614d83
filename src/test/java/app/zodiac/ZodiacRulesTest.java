/*
 * Checks the Western and Druid sign rules on the days where one sign ends and the next begins.
 * Dates are built in 1990 with Calendar, and the helpers take 1-based months and subtract one,
 * because Calendar counts months from zero. Western signs come straight from
 * WesternZodiac.Companion.fromCalendar. Druid signs are checked twice: through isInSeason with
 * plain day and month numbers, and through a ZodiacProfile built on ProfileSettings that holds the
 * birthday.
 */
package app.zodiac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.events.AnalyticsTracker;
import app.profile.ProfileSettings;
import app.session.component.ComponentToken;
import n.a.a.a.d.notify.ZodiacProfile;

@RunWith(RobolectricTestRunner.class)
public class ZodiacRulesTest {

    /**
     * set changes only year, month and day, so the time of day stays at the current time, and only
     * month and day matter to the result.
     */
    private static WesternZodiac western(int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1990, month - 1, day);
        return WesternZodiac.Companion.fromCalendar(calendar);
    }

    @Test
    public void westernSignChangesOnItsBoundaryDays() {
        // Each pair names the last day of one sign and the first day of the next. March 20 is
        // still Pisces and March 21 is Aries, and the same holds at the December and January
        // edges.
        assertEquals(WesternZodiac.PISCES, western(3, 20));
        assertEquals(WesternZodiac.ARIES, western(3, 21));
        assertEquals(WesternZodiac.SAGITTARIUS, western(12, 21));
        assertEquals(WesternZodiac.CAPRICORN, western(12, 22));
        assertEquals(WesternZodiac.CAPRICORN, western(1, 19));
        assertEquals(WesternZodiac.AQUARIUS, western(1, 20));
        assertEquals(WesternZodiac.LION, western(7, 23));
    }

    @Test
    public void druidSeasonIncludesBothEndsOnly() {
        // The arguments read as day and month of the date, then day and month of the season's
        // start, then of its end. The Fir calls show this: 2 and 11 January are both in, 1 and 12
        // January are out.
        DruidZodiac.Companion druid = DruidZodiac.Companion;
        // Fir: 2 to 11 January.
        assertTrue(druid.isInSeason(2, 1, 2, 1, 11, 1));
        assertTrue(druid.isInSeason(6, 1, 2, 1, 11, 1));
        assertTrue(druid.isInSeason(11, 1, 2, 1, 11, 1));
        assertFalse(druid.isInSeason(1, 1, 2, 1, 11, 1));
        assertFalse(druid.isInSeason(12, 1, 2, 1, 11, 1));
        // A season that runs from December into January holds its December days.
        assertTrue(druid.isInSeason(25, 12, 23, 12, 1, 1));
        assertFalse(druid.isInSeason(20, 12, 23, 12, 1, 1));
    }

    /**
     * Builds fresh ProfileSettings on the application context and gives it a 1990 birthday, so the
     * Druid sign below is worked out from the stored birthday.
     */
    private static DruidZodiac druidBornOn(int month, int day) {
        ProfileSettings settings = new ProfileSettings(RuntimeEnvironment.getApplication(),
                new AnalyticsTracker(RuntimeEnvironment.getApplication()));
        Calendar birthday = Calendar.getInstance();
        birthday.set(1990, month - 1, day);
        settings.setBirthday(birthday);
        return new ZodiacProfile(settings, new ComponentToken()).signSubject.x();
    }

    @Test
    public void druidSignOfTheProfileFollowsTheSeasons() {
        // June 23, 24 and 25 give three different signs, so each of these days is a season edge. 5
        // January falls inside the Fir season used in the test above.
        assertEquals(DruidZodiac.FIG, druidBornOn(6, 23));
        assertEquals(DruidZodiac.BIRCH, druidBornOn(6, 24));
        assertEquals(DruidZodiac.APPLE, druidBornOn(6, 25));
        assertEquals(DruidZodiac.FIR, druidBornOn(1, 5));
        assertEquals(DruidZodiac.APPLE, druidBornOn(12, 26));
    }
}
