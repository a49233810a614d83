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

    /**
     * On API 23 and up both alarms fire once and must be scheduled again after firing. Below 23
     * they repeat every 86400000 ms (24 hours).
     */
    public final void scheduleDailyNotifications() {
        // If no AlarmManager is available, nothing is scheduled and no error is raised.
        Object systemService = this.context.getSystemService("alarm");
        if (!(systemService instanceof AlarmManager)) {
            systemService = null;
        }
        AlarmManager alarmManager = (AlarmManager) systemService;
        if (alarmManager != null) {
            Intent intent = new Intent(this.context, DailyNotificationBroadcast.class);
            // 134217728 is FLAG_UPDATE_CURRENT, so rescheduling reuses the existing pending intent
            // and replaces its extras.
            PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 0, intent, 134217728);
            Calendar instance = Calendar.getInstance();
            // daily notification at 10:30, moved to tomorrow once that time has passed
            if (Calendar.getInstance().get(11) > 10) {
                // Field 6 is DAY_OF_YEAR. Adding 1 on the last day of the year rolls over into the
                // next year.
                instance.add(6, 1);
            } else if (Calendar.getInstance().get(11) == 10 && Calendar.getInstance().get(12) >= 30) {
                instance.add(6, 1);
            }
            // Fields 11, 12, 13 and 14 are hour of day, minute, second and millisecond.
            instance.set(11, 10);
            instance.set(12, 30);
            instance.set(14, 0);
            instance.set(13, 0);
            if (Build.VERSION.SDK_INT >= 23) {
                j.d(instance, "cal");
                // Type 0 is RTC_WAKEUP: wall-clock time that wakes the device.
                alarmManager.setExactAndAllowWhileIdle(0, instance.getTimeInMillis(), broadcast);
            } else {
                j.d(instance, "cal");
                alarmManager.setInexactRepeating(0, instance.getTimeInMillis(), 86400000L, broadcast);
            }
            Intent intent2 = new Intent(this.context, TomorrowNotificationBroadcast.class);
            // Request code 0 is shared with the daily alarm. The receiver classes differ, so the
            // two pending intents stay separate.
            PendingIntent broadcast2 = PendingIntent.getBroadcast(this.context, 0, intent2, 134217728);
            Calendar instance2 = Calendar.getInstance();
            // tomorrow notification at 21:00:12
            if (Calendar.getInstance().get(11) >= 21) {
                instance2.add(6, 1);
            }
            instance2.set(11, 21);
            instance2.set(12, 0);
            instance2.set(14, 0);
            instance2.set(13, 12);
            if (Build.VERSION.SDK_INT >= 23) {
                j.d(instance2, "cal");
                alarmManager.setExactAndAllowWhileIdle(0, instance2.getTimeInMillis(), broadcast2);
            } else {
                j.d(instance2, "cal");
                alarmManager.setInexactRepeating(0, instance2.getTimeInMillis(), 86400000L, broadcast2);
            }
        }
    }
}
