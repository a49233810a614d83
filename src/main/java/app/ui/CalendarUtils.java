/*
 * Checks whether a Calendar falls on the current day.
 */
package app.ui;

import java.util.Calendar;
import java.util.Date;

import e0.r.b.j;

public final class CalendarUtils {
    public static final CalendarUtils INSTANCE = null;

    static {
        new Date(Long.MAX_VALUE);
    }

    public static final boolean isToday(Calendar calendar) {
        j.e(calendar, "cal");
        // Calendar.getInstance uses the default time zone, while the argument's fields are read in
        // its own zone. For example, Dec 31 compared with a current Jan 1 differs in YEAR and
        // gives false.
        Calendar instance = Calendar.getInstance();
        j.d(instance, "Calendar.getInstance()");
        j.e(calendar, "cal1");
        j.e(instance, "cal2");
        // Same era, year and day of year as now
        return calendar.get(Calendar.ERA) == instance.get(Calendar.ERA) && calendar.get(Calendar.YEAR) == instance.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == instance.get(Calendar.DAY_OF_YEAR);
    }
}
