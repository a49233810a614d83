package h0.a.a;

import android.text.format.DateUtils;

import java.util.Date;
import java.util.Locale;

/**
 * Relative-time formatter ("5 minutes ago"), as the code calls it: built with a locale, b(Date)
 * gives the span between the date and now. The wording comes from the platform's DateUtils.
 */
public class b {
    public final Locale locale;

    public b(Locale locale) {
        this.locale = locale;
    }

    public String b(Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
