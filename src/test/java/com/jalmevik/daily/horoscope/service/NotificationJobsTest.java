/*
 * Robolectric tests of the daily and tomorrow notification alarms. Setup stores English and the
 * Taurus sign through the app's component. clockAt() shifts the default time zone so the wall
 * clock reads a chosen time, and scheduling is then triggered by the main screen, the boot and
 * package-replaced broadcasts, or settingsStore directly. assertAlarms() and alarmFor() read
 * ShadowAlarmManager, while fireAndTap() fires an alarm, checks notification 512 and opens the
 * screen its content intent starts. The default zone is process-wide state, so @After restores the
 * zone saved when the test instance was created.
 */
package com.jalmevik.daily.horoscope.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.activity.horoscope.daily.DailyHoroscopeActivity;
import com.jalmevik.daily.horoscope.activity.horoscope.tomorrow.TomorrowHoroscopeActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import app.di.AppComponent;
import app.language.model.LocaleRepository;
import app.zodiac.WesternZodiac;

/** Notifications as the program schedules and posts them: main screen start, the manifest receivers, the push service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /**
     * Milliseconds per minute; every expected alarm offset is a count of minutes times this.
     */
    private static final long MINUTE = 60_000L;
    /**
     * Read when JUnit creates the instance for a test method, so restoreZone puts back the zone in
     * force before that test.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();
    private OrionApplication app;
    private AppComponent component;

    @Before
    public void userWentThroughLanguageAndOnboarding() {
        app = (OrionApplication) RuntimeEnvironment.getApplication();
        component = (AppComponent) app.f();
        // commit() writes synchronously, so the language is stored before any screen reads it.
        component.localeRepository().preferences.edit().putString(LocaleRepository.LANGUAGE_KEY, "en").commit();
        component.profileRepository().setSign(WesternZodiac.TAURUS);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(defaultZone);
    }

    /** Sets the default zone so that the wall clock reads hour:minute:00.000 at the returned instant. */
    private static long clockAt(int hour, int minute) {
        long now = System.currentTimeMillis();
        long day = 24 * 60 * MINUTE;
        // This is the zone offset that turns the current UTC instant into the wanted wall time.
        // floorMod keeps it in [0, day). Example: at 06:00 UTC with a target of 08:00, (480 − 360)
        // min gives +2 h. The offset also absorbs the current seconds, so the wall clock reads
        // exactly :00.000.
        long offset = Math.floorMod((hour * 60 + minute) * MINUTE - now, day);
        // Offsets over 12 h are folded to negative, so 20 h becomes −4 h and the value fits in an
        // int. SimpleTimeZone has no daylight saving, so the offset stays fixed.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
        return now;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private ShadowNotificationManager posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            // Matches the receiver class named in the PendingIntent's saved intent and returns the
            // first alarm that targets it.
            if (receiver.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm for " + receiver.getSimpleName());
    }

    /** Both alarms are set, this many minutes after now (the tomorrow one 12 s past its minute). */
    private void assertAlarms(long now, int dailyMinutes, int tomorrowMinutes) {
        // A count of exactly 2 also checks that scheduling again replaced the earlier alarms
        // rather than adding more.
        assertEquals(2, alarms().getScheduledAlarms().size());
        assertEquals(now + dailyMinutes * MINUTE, alarmFor(DailyNotificationBroadcast.class).triggerAtTime);
        // The tomorrow alarm is expected 12 000 ms past its minute.
        assertEquals(now + tomorrowMinutes * MINUTE + 12_000, alarmFor(TomorrowNotificationBroadcast.class).triggerAtTime);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void startMainScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Starts MainActivity with the package's launch intent, as the launcher would. setup()
        // carries it through create, start and resume.
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle();
    }

    /** Fires the alarm, taps the notification it posts, and returns what the opened screen shows. */
    private String fireAndTap(Class<?> receiver, String title, Class<? extends Activity> screen) throws Exception {
        alarms().fireAlarm(alarmFor(receiver));
        idle();
        // 512 is the notification id both alarms are expected to post under, so the tomorrow
        // notification replaces the daily one.
        Notification notification = posted().getNotification(512);
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The body is the title without its first character, the sign glyph: "♉Daily horoscope"
        // gives "Daily horoscope".
        assertEquals(title.substring(1), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Robolectric records the activity the PendingIntent starts instead of launching it, so
        // the test builds that activity itself from the recorded intent.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, opened).setup().get();
        StringBuilder texts = new StringBuilder();
        // The horoscope loads off the main thread.
        for (int i = 0; i < 50 && texts.indexOf(", to") < 0; i++) {
            Thread.sleep(100);
            idle();
            // Cleared on every round so only the views shown after this idle are searched.
            texts.setLength(0);
            collect(activity.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Only shown TextViews count, so hidden views cannot satisfy the search. Children are
        // visited depth-first in index order.
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void mainScreenStartSchedulesTheDailyAndTomorrowAlarms() {
        long now = clockAt(8, 0);
        startMainScreen();
        // At 08:00, the daily alarm at 10:30 is 150 min away and the tomorrow alarm at 21:00:12 is
        // 13 h away, plus the 12 s.
        assertAlarms(now, 150, 13 * 60);
        // After 10:30 the daily one moves to tomorrow; the evening one stays today.
        now = clockAt(15, 0);
        startMainScreen();
        // At 15:00, the next 10:30 is 19 h 30 min away and 21:00 is 6 h away.
        assertAlarms(now, 19 * 60 + 30, 6 * 60);
    }

    @Test
    public void firedAlarmsPostTheSignsNotificationsWhichOpenTheHoroscopeScreens() throws Exception {
        // The store holds the horoscopes by zone offset; UTC has them.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        startMainScreen();
        String today = fireAndTap(DailyNotificationBroadcast.class, "♉Daily horoscope", DailyHoroscopeActivity.class);
        assertTrue(today, today.contains("Taurus, today ["));
        String tomorrow = fireAndTap(TomorrowNotificationBroadcast.class, "♉Tomorrow's horoscope", TomorrowHoroscopeActivity.class);
        assertTrue(tomorrow, tomorrow.contains("Taurus, tomorrow ["));
        // Each receiver set its alarm again.
        assertEquals(2, alarms().getScheduledAlarms().size());
    }

    @Test
    public void cancelBroadcastRemovesTheChatNotificationOnly() {
        // Firing the daily broadcast first posts notification 512, so the test can check that the
        // cancel broadcast leaves it in place.
        app.sendBroadcast(new Intent(app, DailyNotificationBroadcast.class));
        // The astrologer chat's message notification (id 1642).
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1642,
                new Notification.Builder(app, "dailyChannel").setSmallIcon(android.R.drawable.ic_dialog_email).build());
        app.sendBroadcast(new Intent(app, CancelMessageBroadcast.class));
        idle();
        assertNull(posted().getNotification(1642));
        assertNotNull(posted().getNotification(512));
    }

    @Test
    public void bootAndPackageReplacedScheduleTheAlarmsAgain() {
        long now = clockAt(22, 0);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        // At 22:00, both times have passed today: 10:30 next day is 12 h 30 min away and 21:00
        // next day is 23 h away.
        assertAlarms(now, 12 * 60 + 30, 23 * 60);
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarmFor(DailyNotificationBroadcast.class).operation);
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarmFor(TomorrowNotificationBroadcast.class).operation);
        // Both alarms were cancelled, so only this broadcast can bring them back. The trigger
        // times are absolute wall times, so the same expectations hold even as real milliseconds
        // pass.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        idle();
        assertAlarms(now, 12 * 60 + 30, 23 * 60);
    }

    @Test
    public void pushMessagesPostNothingAndANewTokenGoesToUninstallTracking() {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Checks that the manifest routes the messaging action to FCMMessagingService.
        assertEquals(FCMMessagingService.class.getName(), app.getPackageManager().resolveService(push, 0).serviceInfo.name);
        push.putExtra("google.message_id", "m1").putExtra("title", "Stars").putExtra("af-uinstall-tracking", "true");
        Robolectric.buildService(FCMMessagingService.class, push).create().startCommand(0, 1);
        // A message with none of the fields.
        Robolectric.buildService(FCMMessagingService.class, new Intent(push.getAction())).create().startCommand(0, 2);
        idle();
        // Neither the message with fields nor the empty one may post a notification.
        assertEquals(0, posted().size());
        Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1");
        Robolectric.buildService(FCMMessagingService.class, token).create().startCommand(0, 3);
        // A new token must become AppsFlyerLib's uninstall token.
        assertEquals("token-1", AppsFlyerLib.getInstance().getUninstallToken());
    }

    @Test
    public void alarmTimesAroundMidnightAndTheDailyTime() {
        // hour, minute, then minutes until the daily (10:30) and the tomorrow (21:00:12) alarm.
        int[][] cases = {
                {23, 59, 10 * 60 + 31, 21 * 60 + 1},
                {0, 0, 10 * 60 + 30, 21 * 60},
                {10, 29, 1, 10 * 60 + 31},
                {10, 30, 24 * 60, 10 * 60 + 30},
                {20, 59, 13 * 60 + 31, 1},
                {21, 0, 13 * 60 + 30, 24 * 60},
        };
        // Each case sets the clock again and calls the scheduler directly. The count of 2 in
        // assertAlarms shows each call replaced the previous case's alarms. At exactly 10:30, the
        // daily alarm is 24 h away, so a time equal to now moves to the next day.
        for (int[] c : cases) {
            long now = clockAt(c[0], c[1]);
            component.settingsStore().scheduleDailyNotifications();
            assertAlarms(now, c[2], c[3]);
        }
    }
}
