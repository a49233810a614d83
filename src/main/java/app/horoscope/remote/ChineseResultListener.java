/*
 * Receives the outcome of a ChineseHoroscopeFetcher request and reports it to the emitter. a sends
 * an IllegalAccessError to d. b converts the snapshot value into a ChineseEntity, stamps it with
 * the fetcher's lang and sign and the current time, then passes it to the emitter's b.
 */
package app.horoscope.remote;

import b0.b.a.b.p;

import com.jalmevik.daily.horoscope.db.entities.ChineseEntity;

import java.util.Calendar;

import n.i.c.m.s;

public final class ChineseResultListener implements s{
    public final ChineseHoroscopeFetcher fetcher;
    public final p emitter;

    public ChineseResultListener(ChineseHoroscopeFetcher fetcher, p emitter) {
        this.fetcher = fetcher;
        this.emitter = emitter;
    }

    @Override
    public void a(n.i.c.m.b p0) {
        ((b0.b.a.f.e.e.a.a_2) emitter).d(new IllegalAccessError("Has no privileges"));
    }

    @Override
    public void b(n.i.c.m.a dataSnapshot) {
        Object value = dataSnapshot.a_5.g.getValue();
        ChineseEntity chineseEntity = n.i.c.m.w.y0.m.a.b(value, ChineseEntity.class);
        // A null result from the conversion ends the call after d, so the emitter's b is never
        // reached with a partial entity.
        if (chineseEntity == null) {
            ((b0.b.a.f.e.e.a.a_2) emitter).d(new IllegalArgumentException("can't parse chinese entity"));
            return;
        }
        chineseEntity.setLang(fetcher.lang);
        chineseEntity.setSign(fetcher.sign);
        Calendar instance = Calendar.getInstance();
        chineseEntity.setReceivedTime(instance.getTimeInMillis());
        ((b0.b.a.f.e.e.a.a_2) emitter).b(chineseEntity);
    }
}
