/*
 * When a is called, builds the path from the JAPANESE bucket, the language plus a fixed suffix and
 * the sign key. It registers a JapaneseResultListener there and gives the emitter a
 * JapaneseCancelHandle holding that reference and listener.
 */
package app.horoscope.remote;

import b0.b.a.b.p;
import b0.b.a.b.r;

import app.zodiac.JapaneseZodiac;

import com.jalmevik.daily.horoscope.db.entities.JapaneseEntity;
import com.jalmevik.daily.horoscope.repo.database.BucketName;

public final class JapaneseFetcher<T> implements r<JapaneseEntity> {

    public final String lang;
    public final JapaneseZodiac sign;

    public JapaneseFetcher(String lang, JapaneseZodiac sign) {
        this.lang = lang;
        this.sign = sign;
    }

    @Override
    public final void a(final p<JapaneseEntity> emitter) {
        n.i.c.m.g database = n.i.c.m.g.b("https://sample-db.example");
        n.i.c.m.d ref = database.c().c(BucketName.JAPANESE.getBucket()).c(lang + "64").c(sign.key);
        final JapaneseFetcher fetcher = this;
        JapaneseResultListener listener = new JapaneseResultListener(fetcher, emitter);
        // The listener is registered before the handle exists, and the handle is built from this
        // same ref and listener.
        ref.a(listener);
        JapaneseCancelHandle handle = new JapaneseCancelHandle(ref, listener);
        ((b0.b.a.f.e.e.a.a_2) emitter).c(handle);
    }
}
