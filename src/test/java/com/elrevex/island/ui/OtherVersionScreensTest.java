/*
 * Drives several screens through Robolectric and checks what they show and which screen they start
 * next. List screens are measured and laid out by hand, because rows exist as child views only
 * after layout. Profile data goes in through the ProfileManager preference file under sign_id and
 * horoscope/birthday, and the screens read it at setup. PromoteActivity is also expected to react
 * when sign_id changes later. Screens that load text in the background are polled: each round
 * sleeps, then idles the main looper so posted results reach the views, for at most a hundred
 * rounds.
 */
package com.elrevex.island.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.events.bus.core.EventBus;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.jalmevik.daily.horoscope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {

    @Test
    public void aboutShowsTitleAndText() {
        // setup takes the activity through create, start and resume, so its title and views are in
        // place before the checks.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About", about.getTitle().toString());
        assertEquals(about.getString(R.string.text_about),
                ((TextView) about.findViewById(R.id.bodyView)).getText().toString());
    }

    @Test
    public void settingsAndFriendsShowTheirTitles() {
        assertEquals("Settings", Robolectric.buildActivity(SettingsActivity.class).setup().get().getTitle().toString());
        assertEquals("Friends", Robolectric.buildActivity(FriendsActivity.class).setup().get().getTitle().toString());
    }

    @Test
    public void ourAppsListOpensTheDetailsOfAnEntry() {
        OurAppActivity list = Robolectric.buildActivity(OurAppActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // Without measure and layout the RecyclerView has no child rows, and getChildAt(0) would
        // return null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);
        View row = recycler.getChildAt(0);
        assertEquals("Daily Horoscope", ((TextView) row.findViewById(R.id.titleView)).getText().toString());
        // The click only records the started intent. The details screen is then built from that
        // same intent, so it receives the chosen entry.
        row.performClick();

        Intent opened = shadowOf(list).getNextStartedActivity();
        OurAppDetailsActivity details = Robolectric.buildActivity(OurAppDetailsActivity.class, opened).setup().get();
        assertEquals("Daily Horoscope", ((TextView) details.findViewById(R.id.titleView)).getText().toString());
        // The install button is expected to start an intent whose data is a market URI for the
        // app's own package.
        details.findViewById(R.id.item_install).performClick();
        assertEquals("market://details?id=com.jalmevik.daily.horoscope",
                shadowOf(details).getNextStartedActivity().getData().toString());
    }

    /**
     * Builds IndexActivity with three sign names, the event name to report to and an icon
     * resource. The rows show the names in the order given.
     */
    private static ListView indexList(String notificationName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class)
                .putExtra(":param:reflect:array", new String[]{"Aries", "Taurus", "Gemini"})
                .putExtra(":param:notify:name", notificationName)
                .putExtra(":param:reflect:image", R.drawable.ic_close_button_tint);
        ListView list = Robolectric.buildActivity(IndexActivity.class, intent).setup().get().findViewById(R.id.listSelectSign);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void indexPostsTheTappedPositionOrStoresTheSign() {
        List<Object> posted = new ArrayList<>();
        // The subscriber keeps each event's first value, which the check below expects to be the
        // tapped position as an Integer.
        EventBus.getInstance().subscribe(":pick", (name, values) -> posted.add(values[0]));
        ListView list = indexList(":pick");
        assertEquals("Taurus", ((TextView) list.getChildAt(1)).getText().toString());
        // Position and id are both 1, so the second name is chosen. The posted list then holds
        // exactly one value, so one tap gives one post.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(Arrays.asList((Object) 1), posted);

        // When the update key is the event name, tapping position 2 ends with 2 stored as sign_id
        // in the ProfileManager preferences.
        ListView update = indexList(IndexActivity.Companion.getUpdateKey());
        update.performItemClick(update.getChildAt(2), 2, 2);
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("ProfileManager", 0).getInt("sign_id", -1));
    }

    @Test
    public void accountShowsTheStoredSignAndItsText() {
        // The account screen is expected to show Taurus and its text for sign id 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("ProfileManager", 0).edit().putInt("sign_id", 1).commit();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Idling runs the work that setup posted to the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Taurus", ((TextView) account.findViewById(R.id.titleView)).getText().toString());
        assertEquals("Taurus is steady, patient and fond of comfort.",
                ((TextView) account.findViewById(R.id.bodyView)).getText().toString());
        assertEquals(View.VISIBLE, account.findViewById(R.id.bodyCard).getVisibility());

        account.findViewById(R.id.imageSign).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alarmShowsTheTomorrowHoroscopeOfTheUsersSign() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmHoroscopeActivity.class)
                .putExtra(":param:awake:argument", "tomorrow");
        AlarmHoroscopeActivity alarm = Robolectric.buildActivity(AlarmHoroscopeActivity.class, intent).setup().get();
        RecyclerView recycler = alarm.findViewById(R.id.recyclerView);
        // Waits up to about ten seconds, a hundred rounds of 100 ms, until the adapter has rows.
        // The sleep gives background threads time, and idle then runs what they posted to the main
        // thread.
        for (int i = 0; i < 100 && recycler.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        recycler.measure(0, 0);
        // The 2000-pixel height leaves room for the first row with its full body text.
        recycler.layout(0, 0, 480, 2000);
        assertEquals("Tomorrow", alarm.getTitle().toString());
        assertEquals("Aries", ((TextView) recycler.getChildAt(0).findViewById(R.id.titleView)).getText().toString());
        assertTrue(((TextView) recycler.getChildAt(0).findViewById(R.id.bodyView)).getText().toString().startsWith("Aries, tomorrow"));
        // The error view is expected to stay hidden once rows have arrived.
        assertEquals(View.GONE, alarm.findViewById(R.id.cloudError).getVisibility());

        alarm.findViewById(R.id.floatingContinue).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(alarm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void promoteShowsTheProfileAndTheSignsPages() throws InterruptedException {
        // The birthday is stored as a year-month-day string and expected back as "March 05, 1990":
        // month name, two-digit day, year.
        RuntimeEnvironment.getApplication().getSharedPreferences("ProfileManager", 0).edit()
                .putInt("sign_id", 0).putString("horoscope/birthday", "1990-03-05").commit();
        PromoteActivity promote = Robolectric.buildActivity(PromoteActivity.class).setup().visible().get();
        assertEquals("Aries", ((TextView) promote.findViewById(R.id.textSignName)).getText().toString());
        assertEquals("March 05, 1990", ((TextView) promote.findViewById(R.id.textUserName)).getText().toString());
        ViewGroup tabs = promote.findViewById(R.id.tabController);
        // The tab bar holds five tabs, and "Week" is the third, at index 2.
        assertEquals(5, tabs.getChildCount());
        assertEquals("Week", ((TextView) tabs.getChildAt(2).findViewById(R.id.textUnsel)).getText().toString());

        TextView page = promote.findViewById(R.id.bodyView);
        for (int i = 0; i < 100 && page.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(page.getText().toString().startsWith("Aries, today"));
        // A later change of sign rebuilds the pages for the new sign.
        RuntimeEnvironment.getApplication().getSharedPreferences("ProfileManager", 0).edit().putInt("sign_id", 1).commit();
        for (int i = 0; i < 100 && !((TextView) promote.findViewById(R.id.bodyView)).getText().toString().startsWith("Taurus"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(((TextView) promote.findViewById(R.id.bodyView)).getText().toString().startsWith("Taurus, today"));

        ((View) promote.findViewById(R.id.textSignName).getParent()).performClick();
        assertEquals(AccountActivity.class.getName(), shadowOf(promote).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingDataKeepsTheScreensQuiet() {
        SharedPreferences profile = RuntimeEnvironment.getApplication().getSharedPreferences("ProfileManager", 0);
        // Robolectric starts each test with empty preferences, so no sign_id exists here. The
        // screen finishes at once and starts onboarding instead.
        PromoteActivity noSign = Robolectric.buildActivity(PromoteActivity.class).setup().get();
        assertTrue(noSign.isFinishing());
        assertEquals(OnboardingActivity.class.getName(), shadowOf(noSign).getNextStartedActivity().getComponent().getClassName());

        // With sign 2 the title reads Gemini, but the body card stays hidden and the loading
        // indicator is hidden as well, not left showing.
        profile.edit().putInt("sign_id", 2).commit();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gemini", ((TextView) account.findViewById(R.id.titleView)).getText().toString());
        assertEquals(View.GONE, account.findViewById(R.id.bodyCard).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.progressLoading).getVisibility());
    }
}
