/*
 * Handles the result of a HoroscopeFetcher request. a sends an IllegalAccessException to the
 * emitter's d. b converts the snapshot value to a HoroscopeEntity, fills in the fetcher's lang,
 * sign and type plus the current time, and passes it to the emitter's b.
 */
package app.horoscope.remote;

import b0.b.a.b.p;

import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity;

import java.util.Calendar;
import java.util.NoSuchElementException;

import n.i.c.m.s;

public final class HoroscopeResultListener implements s {
    public final HoroscopeFetcher fetcher;
    public final p emitter;

    public HoroscopeResultListener(HoroscopeFetcher fetcher, p emitter) {
        this.fetcher = fetcher;
        this.emitter = emitter;
    }

    @Override
    public void a(n.i.c.m.b p0) {
        ((b0.b.a.f.e.e.a.a_2) emitter).d(new IllegalAccessException("Have no privileges"));
    }

    @Override
    public void b(n.i.c.m.a snapshot) {
        HoroscopeEntity horoscopeEntity = n.i.c.m.w.y0.m.a.b(snapshot.a_5.g.getValue(), HoroscopeEntity.class);
        // A null conversion is reported as a NoSuchElementException and returns early, so none of
        // the setters run.
        if (horoscopeEntity == null) {
            ((b0.b.a.f.e.e.a.a_2) emitter).d(new NoSuchElementException("Have no privileges"));
            return;
        }
        horoscopeEntity.setLocaleString(fetcher.lang);
        horoscopeEntity.setSignId(fetcher.sign);
        horoscopeEntity.setType(fetcher.type);
        Calendar instance = Calendar.getInstance();
        horoscopeEntity.setFetchedTime(instance.getTimeInMillis());
        ((b0.b.a.f.e.e.a.a_2) emitter).b(horoscopeEntity);
    }
}
