package app.ui;

import java.util.Calendar;
import java.util.Date;

import e0.r.b.j;

public final class CalendarUtils {
    public static final CalendarUtils INSTANCE = null;

    static {
        new Date(Long.MAX_VALUE);
    }

    /**
     * Now comes from Calendar.getInstance in the default time zone, while the given calendar's
     * fields are read in its own zone.
     */
    public static final boolean isToday(Calendar calendar) {
        j.e(calendar, "cal");
        Calendar instance = Calendar.getInstance();
        j.d(instance, "Calendar.getInstance()");
        j.e(calendar, "cal1");
        j.e(instance, "cal2");
        // Same era, year and day of year as now
        return calendar.get(0) == instance.get(0) && calendar.get(1) == instance.get(1) && calendar.get(6) == instance.get(6);
    }
}
