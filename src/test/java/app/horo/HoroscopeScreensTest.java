/*
 * Opens the daily and tomorrow screens directly with a sign index in the ":param:sign" extra, and
 * checks that each shows that sign's heading and the text for its own period.
 */
package app.horo;

import android.app.Activity;
import android.content.Intent;

import com.jalmevik.daily.horoscope.activity.horoscope.daily.DailyHoroscopeActivity;
import com.jalmevik.daily.horoscope.activity.horoscope.tomorrow.TomorrowHoroscopeActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.zodiac.WesternZodiac;

/**
 * The daily and tomorrow screens, opened with the intent their notifications build (the sign's index in
 * ":param:sign"); HoroscopeActivity itself is opened from the menu in MenuTabTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HoroscopeScreensTest {

    @Test
    public void dailyAndTomorrowShowTheSignsTextForTheirPeriod() {
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        // The profile's sign is Taurus, yet the daily screen must show Aries: the extra decides
        // the sign, not the profile.
        Activity daily = Start.open(new Intent(main, DailyHoroscopeActivity.class).putExtra(":param:sign", WesternZodiac.ARIES.index));
        Start.assertShows(daily, "Aries | Horoscope for", "Aries, today: a calm day for plans");
        // The same path with the tomorrow screen; the period word in the text must be tomorrow,
        // not today.
        Activity tomorrow = Start.open(new Intent(main, TomorrowHoroscopeActivity.class).putExtra(":param:sign", WesternZodiac.TAURUS.index));
        Start.assertShows(tomorrow, "Taurus | Horoscope for", "Taurus, tomorrow: sleep early and drink water.");
    }
}
