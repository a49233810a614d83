/*
 * Fixed list of horoscope tabs, each pairing the HoroscopeType its page shows with a title string.
 * Declaration order sets tab order and pager positions, so adding a constant adds a page.
 */
package app.ui.navigation;

import com.jalmevik.daily.horoscope.R;

import app.model.horoscope.HoroscopeType;

public enum HoroscopeTab {
    DAILY(HoroscopeType.TODAY, R.string.tab_today),
    TOMORROW(HoroscopeType.TOMORROW, R.string.tab_tomorrow),
    WEEKLY(HoroscopeType.WEEK, R.string.tab_week),
    MONTHLY(HoroscopeType.MONTH, R.string.tab_month),
    YEAR(HoroscopeType.YEAR, R.string.tab_year);

    public final HoroscopeType category;

    public final int titleRes;

    HoroscopeTab(HoroscopeType category, int titleRes) {
        this.category = category;
        this.titleRes = titleRes;
    }
}
