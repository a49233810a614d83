/*
 * Looks up an entry for a pair of WesternZodiac signs. When a is called, it gets the database from
 * the app returned by n.i.c.d.c(), then follows the COMPATIBILITY bucket, the language plus a
 * fixed suffix, sign's key and then signShe's key. It registers a CompatibilityResultListener
 * there and gives the emitter a matching CompatibilityCancelHandle.
 */
package app.horoscope.remote;

import b0.b.a.b.p;
import b0.b.a.b.r;

import app.zodiac.WesternZodiac;

import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;
import com.jalmevik.daily.horoscope.repo.database.BucketName;

public final class CompatibilityFetcher<T> implements r<CompatibilityEntity> {
    public final String lang;
    public final WesternZodiac sign;
    public final WesternZodiac signShe;

    public CompatibilityFetcher(String lang, WesternZodiac sign, WesternZodiac signShe) {
        this.lang = lang;
        this.sign = sign;
        this.signShe = signShe;
    }

    @Override
    public final void a(final p<CompatibilityEntity> emitter) {
        // database of the default app, at the URL from its options
        n.i.c.d app = n.i.c.d.c();
        app.a();
        n.i.c.m.g database = n.i.c.m.g.a(app, app.c_3.c);
        // Path order matters: sign's key comes before signShe's, so swapping the two arguments
        // builds a different path.
        n.i.c.m.d ref = database.c().c(BucketName.COMPATIBILITY.getBucket()).c(lang + "64").c(sign.key).c(signShe.key);
        final CompatibilityFetcher fetcher = this;
        CompatibilityResultListener listener = new CompatibilityResultListener(fetcher, emitter);
        ref.a(listener);
        CompatibilityCancelHandle handle = new CompatibilityCancelHandle(ref, listener);
        ((b0.b.a.f.e.e.a.a_2) emitter).c(handle);
    }
}
