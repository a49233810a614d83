/*
 * Checks the Chinese, Druid, Japanese and Mayan screens against birthdays stored in the profile
 * repository before each screen is built. Each screen shows the name and text of the sign for that
 * day. The next buttons chain the systems in a loop: Chinese to Mayan, Mayan to Druids, Druids to
 * Japanese, and Japanese back to Chinese. The Chinese screen is also reached from the last row of
 * the horoscope tab, and stepping to another sign there needs a subscription.
 */
package app.horo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.chinese.ChineseActivity;
import com.jalmevik.daily.horoscope.activity.druid.DruidsActivity;
import com.jalmevik.daily.horoscope.activity.japanese.JapaneseActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.mayan.MayanActivity;
import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.di.ViewIds;
import app.zodiac.WesternZodiac;

/**
 * The Chinese, Druid, Japanese and Mayan screens show the sign of the profile's birthday (entered at
 * onboarding) and its text from the store; each screen's button opens the next sign system.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class SignSystemsTest {

    /** Opens the menu entry's screen for a user born on the given day. */
    private static Activity fromMenu(MainActivity main, int entry, int year, int month, int day) {
        // Set before the click, so the screen opened next is built with this day.
        Start.birthday(year, month, day);
        Start.click(main, entry);
        return Start.open(Start.next(main));
    }

    private static String nextSystem(Activity screen) {
        Start.click(screen, ViewIds.nextHoroscopeButton);
        return Start.next(screen).getComponent().getClassName();
    }

    @Test
    public void chineseSignOfTheBirthYearFromTheHoroscopeTab() {
        // Set before mainTabs, so the main screen, and the Chinese screen reached from it, start
        // from this year.
        Start.birthday(1984, 6, 1);
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        Start.click(main, ViewIds.horoscopeLayout);
        Start.assertShows(main, "Taurus, today", "Chinese horoscope");
        RecyclerView list = main.findViewById(ViewIds.recyclerView);
        // The Chinese image sits in the list's last row; getItemCount() - 1 finds that row
        // whatever the number of rows.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.chineseImageView).performClick();
        Start.idle(1);
        Intent chinese = Start.next(main);
        assertEquals(ChineseActivity.class.getName(), chinese.getComponent().getClassName());
        Activity rat = Start.open(chinese);
        Start.assertShows(rat, "Rat | Rat: quick wits bring a good deal this year.");
        assertEquals(MayanActivity.class.getName(), nextSystem(rat));

        Start.birthday(1985, 2, 1);
        // Opened straight from an intent with no extras, so the sign comes from the new birthday:
        // 1985 is OX.
        Activity ox = Start.open(new Intent(main, ChineseActivity.class));
        Start.assertShows(ox, "Ox | Ox: steady work is noticed.");
        // Stepping through the other signs is for subscribers: without one the arrow offers it.
        Start.click(ox, ViewIds.horoscopeSelectLeft);
        assertEquals(SubscriptionActivity.class.getName(), Start.next(ox).getComponent().getClassName());
    }

    @Test
    public void druidSignOfTheBirthday() {
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        Activity fir = fromMenu(main, R.id.actionDruidsView, 1990, 1, 5);
        Start.assertShows(fir, "Fir | Fir: keep your standards; they serve you.");
        Activity apple = fromMenu(main, R.id.actionDruidsView, 1990, 6, 30);
        Start.assertShows(apple, "Apple | Apple: warmth and care draw people to you.");
        assertEquals(JapaneseActivity.class.getName(), nextSystem(apple));
    }

    @Test
    public void japaneseSignOfTheBirthday() {
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        // June 1983 is past January, so it counts as 1983: BOAR, like the end of January 1984 in
        // HoroRulesTest.
        Activity boar = fromMenu(main, R.id.actionJapaneseView, 1983, 6, 1);
        Start.assertShows(boar, "Boar | Boar: honest effort opens a door.");
        // March 1980 counts as 1980, whose sign is shown as Monkey here and is MONK in the enum.
        Activity monkey = fromMenu(main, R.id.actionJapaneseView, 1980, 3, 1);
        Start.assertShows(monkey, "Monkey: curiosity leads to a find.");
        assertEquals(ChineseActivity.class.getName(), nextSystem(monkey));
    }

    @Test
    public void mayanSignOfTheBirthday() {
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        // 12 May 1990 sums to 12 + 0 + 9 = 21, the first sign; 13 May gives 22, the second.
        Activity crocodile = fromMenu(main, R.id.actionMayanView, 1990, 5, 12);
        Start.assertShows(crocodile, "The source of life: you nourish the people around you.");
        Activity wind = fromMenu(main, R.id.actionMayanView, 1990, 5, 13);
        Start.assertShows(wind, "Breath and spirit: words carry your strength.");
        assertEquals(DruidsActivity.class.getName(), nextSystem(wind));
        // 2007 has its year code too: 4 May 2007 sums to 22, as 13 May 1990 does.
        Activity wind2007 = fromMenu(main, R.id.actionMayanView, 2007, 5, 4);
        Start.assertShows(wind2007, "Breath and spirit: words carry your strength.");
    }
}
