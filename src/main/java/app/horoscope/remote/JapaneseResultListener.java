/*
 * Reports the outcome of a JapaneseFetcher request. a passes an IllegalAccessError to the
 * emitter's d. b converts the snapshot value to a JapaneseEntity, sets lang, the current time and
 * sign from the fetcher, and passes it to the emitter's b.
 */
package app.horoscope.remote;

import b0.b.a.b.p;

import com.jalmevik.daily.horoscope.db.entities.JapaneseEntity;

import java.util.Calendar;

import n.i.c.m.s;

public final class JapaneseResultListener implements s {
    public final JapaneseFetcher fetcher;
    public final p emitter;

    public JapaneseResultListener(JapaneseFetcher fetcher, p emitter) {
        this.fetcher = fetcher;
        this.emitter = emitter;
    }

    @Override
    public void a(n.i.c.m.b p0){
        ((b0.b.a.f.e.e.a.a_2) emitter).d(new IllegalAccessError("Has no privileges"));
    }

    @Override
    public void b(n.i.c.m.a dataSnapshot) {
        JapaneseEntity japaneseEntity = n.i.c.m.w.y0.m.a.b(dataSnapshot.a_5.g.getValue(), JapaneseEntity.class);
        // On a null conversion, d receives an IllegalAccessError and the method returns before any
        // setter runs.
        if (japaneseEntity == null) {
            ((b0.b.a.f.e.e.a.a_2) emitter).d(new IllegalAccessError("can't parse japanese entity"));
            return;
        }
        japaneseEntity.setLang(fetcher.lang);
        Calendar instance = Calendar.getInstance();
        japaneseEntity.setReceivedTime(instance.getTimeInMillis());
        japaneseEntity.setSign(fetcher.sign);
        ((b0.b.a.f.e.e.a.a_2) emitter).b(japaneseEntity);
    }
}
