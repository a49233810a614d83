/*
 * When a is called, builds the path from the MAYAN bucket, the language plus a fixed suffix and
 * the sign key. It registers a MayanResultListener there and hands the emitter a MayanCancelHandle
 * for that reference and listener.
 */
package app.horoscope.remote;

import b0.b.a.b.p;
import b0.b.a.b.r;

import app.zodiac.MayanZodiac;

import com.jalmevik.daily.horoscope.db.entities.MayanEntity;
import com.jalmevik.daily.horoscope.repo.database.BucketName;

public final class MayanFetcher<T> implements r<MayanEntity> {

    public final String lang;
    public final MayanZodiac sign;

    public MayanFetcher(String lang, MayanZodiac sign) {
        this.lang = lang;
        this.sign = sign;
    }

    @Override
    public final void a(final p<MayanEntity> emitter) {
        n.i.c.m.g database = n.i.c.m.g.b("https://sample-db.example");
        n.i.c.m.d ref = database.c().c(BucketName.MAYAN.getBucket()).c(lang + "64").c(sign.key);
        final MayanFetcher fetcher = this;
        MayanResultListener listener = new MayanResultListener(fetcher, emitter);
        ref.a(listener);
        // cancel on this handle calls b with the listener registered just above.
        MayanCancelHandle handle = new MayanCancelHandle(ref, listener);
        ((b0.b.a.f.e.e.a.a_2) emitter).c(handle);
    }
}
