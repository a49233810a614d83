/*
 * HoroscopeActivity variant whose getPeriod reports TOMORROW. Like the daily screen, after the
 * inherited onCreate it calls m(false) on the result of w() when that result is not null, and it
 * remembers views by id.
 */
package com.jalmevik.daily.horoscope.activity.horoscope.tomorrow;

import android.os.Bundle;
import android.view.View;

import com.jalmevik.daily.horoscope.activity.horoscope.HoroscopeActivity;

import java.util.HashMap;

import app.model.horoscope.HoroscopeType;

public final class TomorrowHoroscopeActivity extends HoroscopeActivity {

    public HashMap viewCache;
    /**
     * The field is public and not final, so getPeriod returns TOMORROW only until some caller
     * assigns another value.
     */
    public HoroscopeType period = HoroscopeType.TOMORROW;

    @Override
    public HoroscopeType getPeriod() {
        return period;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final y.b.k.a actionBar = w();

        if (actionBar != null) {
            actionBar.m(false);
        }
    }

    /**
     * Looks up a view by id and caches it.
     */
    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The first call for an id goes to findViewById and stores the result, and later calls
        // return the stored view. A stored null, however, forces a fresh lookup.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
