/*
 * When a is called with an emitter, builds a child path from the CHINESE bucket, the language plus
 * a fixed suffix and the sign key. It registers a ChineseResultListener there and hands the
 * emitter a ChineseCancelHandle for the same reference and listener.
 */
package app.horoscope.remote;

import b0.b.a.b.p;
import b0.b.a.b.r;

import app.zodiac.ChineseZodiac;

import com.jalmevik.daily.horoscope.db.entities.ChineseEntity;
import com.jalmevik.daily.horoscope.repo.database.BucketName;

public final class ChineseHoroscopeFetcher<T> implements r<ChineseEntity> {
    public final String lang;
    public final ChineseZodiac sign;

    public ChineseHoroscopeFetcher(String lang, ChineseZodiac sign) {
        this.lang = lang;
        this.sign = sign;
    }

    @Override
    public final void a(final p<ChineseEntity> emitter) {
        n.i.c.m.g database = n.i.c.m.g.b("https://sample-db.example");
        n.i.c.m.d ref = database.c().c(BucketName.CHINESE.getBucket()).c(lang + "64").c(sign.key);
        final ChineseHoroscopeFetcher fetcher = this;
        ChineseResultListener listener = new ChineseResultListener(fetcher, emitter);
        ref.a(listener);
        // The handle keeps this same listener, so its cancel passes b the instance registered
        // above.
        ChineseCancelHandle handle = new ChineseCancelHandle(ref, listener);
        ((b0.b.a.f.e.e.a.a_2) emitter).c(handle);
    }
}
