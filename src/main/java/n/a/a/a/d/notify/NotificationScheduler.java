/*
 * Schedules two alarm broadcasts in local time: a daily notification at the next 10:30:00 and a
 * tomorrow notification at the next 21:00:12. Each call recomputes both trigger times from the
 * clock and, through matching pending intents, replaces the alarms set by the previous call. On
 * API 23 and later the alarms are one-shot, so they recur only if this method is called again;
 * older versions get inexact alarms repeating every day.
 */
package n.a.a.a.d.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalmevik.daily.horoscope.service.DailyNotificationBroadcast;
import com.jalmevik.daily.horoscope.service.TomorrowNotificationBroadcast;

import e0.r.b.j;

import java.util.Calendar;

/**
 * Schedules notifications with [AlarmManager]
 */
public final class NotificationScheduler {
    public final Context context;

    public NotificationScheduler(Context context) {
        j.e(context, "context");
        this.context = context;
    }

    public final void scheduleDailyNotifications() {
        Object systemService = this.context.getSystemService("alarm");
        // Without an AlarmManager instance the method does nothing at all.
        if (!(systemService instanceof AlarmManager)) {
            systemService = null;
        }
        AlarmManager alarmManager = (AlarmManager) systemService;
        if (alarmManager != null) {
            Intent intent = new Intent(this.context, DailyNotificationBroadcast.class);
            // FLAG_UPDATE_CURRENT: rescheduling reuses the existing pending intent
            // and replaces its extras.
            PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Calendar instance = Calendar.getInstance();
            // daily notification at 10:30, moved to tomorrow once that time has passed
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 10) {
                // Adding a day on the last day of the year rolls over into the
                // next year.
                instance.add(Calendar.DAY_OF_YEAR, 1);
            } else if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 10 && Calendar.getInstance().get(Calendar.MINUTE) >= 30) {
                instance.add(Calendar.DAY_OF_YEAR, 1);
            }
            // The time fields are set after the day shift so the chosen date is kept; at 22:15 on
            // the 5th this yields 10:30:00 on the 6th.
            instance.set(Calendar.HOUR_OF_DAY, 10);
            instance.set(Calendar.MINUTE, 30);
            instance.set(Calendar.MILLISECOND, 0);
            instance.set(Calendar.SECOND, 0);
            if (Build.VERSION.SDK_INT >= 23) {
                j.d(instance, "cal");
                // RTC_WAKEUP: wall-clock time that wakes the device.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), broadcast);
            } else {
                j.d(instance, "cal");
                // Inexact repeating lets the system batch delivery, so the notification can arrive
                // later than 10:30.
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
            }
            Intent intent2 = new Intent(this.context, TomorrowNotificationBroadcast.class);
            // Request code 0 again does not collide with the daily alarm, because pending intents
            // also differ by the target receiver class.
            PendingIntent broadcast2 = PendingIntent.getBroadcast(this.context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
            Calendar instance2 = Calendar.getInstance();
            // tomorrow notification at 21:00:12
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 21) {
                instance2.add(Calendar.DAY_OF_YEAR, 1);
            }
            instance2.set(Calendar.HOUR_OF_DAY, 21);
            instance2.set(Calendar.MINUTE, 0);
            instance2.set(Calendar.MILLISECOND, 0);
            instance2.set(Calendar.SECOND, 12);
            if (Build.VERSION.SDK_INT >= 23) {
                j.d(instance2, "cal");
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, instance2.getTimeInMillis(), broadcast2);
            } else {
                j.d(instance2, "cal");
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, instance2.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast2);
            }
        }
    }
}
