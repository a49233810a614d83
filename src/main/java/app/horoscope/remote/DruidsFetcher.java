/*
 * Fetches a DruidZodiac entry. a registers an inline listener that converts the snapshot value to
 * a DruidsEntity, stamps it with lang, the current time and sign, and passes it to the emitter's
 * b. Both a and a failed conversion go to d as IllegalAccessError.
 */
package app.horoscope.remote;

import b0.b.a.b.p;
import b0.b.a.b.r;

import app.zodiac.DruidZodiac;

import com.jalmevik.daily.horoscope.db.entities.DruidsEntity;
import com.jalmevik.daily.horoscope.repo.database.BucketName;

import java.util.Calendar;

import n.i.c.m.l;
import n.i.c.m.s;

/**
 * Uses the same path scheme: the DRUIDS bucket, then lang plus "64", then sign.key. The listener
 * is an anonymous class; disposing the emitter removes it from the reference.
 */
public final class DruidsFetcher<T> implements r<DruidsEntity> {
    public final String lang;
    public final DruidZodiac sign;

    public DruidsFetcher(String lang, DruidZodiac sign) {
        this.lang = lang;
        this.sign = sign;
    }

    @Override
    public final void a(final p<DruidsEntity> emitter) {
        n.i.c.m.g database = n.i.c.m.g.b("https://sample-db.example");
        // ref is typed as l here rather than d; it is never reassigned, so the lambda below may
        // capture it.
        l ref = database.c().c(BucketName.DRUIDS.getBucket()).c(lang + "64").c(sign.key);
        s listener = new s() {
            @Override
            public void a(n.i.c.m.b p0) {
                ((b0.b.a.f.e.e.a.a_2) emitter).d(new IllegalAccessError("Has no privileges"));
            }

            @Override
            public void b(n.i.c.m.a dataSnapshot) {
                DruidsEntity druidsEntity = n.i.c.m.w.y0.m.a.b(dataSnapshot.a_5.g.getValue(), DruidsEntity.class);
                if (druidsEntity == null) {
                    ((b0.b.a.f.e.e.a.a_2) emitter).d(new IllegalAccessError("can't parse druids entity"));
                    return;
                }
                // lang and sign come straight from the enclosing fetcher's fields, which the
                // anonymous class captures.
                druidsEntity.setLang(lang);
                Calendar instance = Calendar.getInstance();
                druidsEntity.setReceivedTime(instance.getTimeInMillis());
                druidsEntity.setSign(sign);
                ((b0.b.a.f.e.e.a.a_2) emitter).b(druidsEntity);
            }
        };
        // Registration happens before the cancel lambda is handed to the emitter, and the lambda
        // passes b the same listener object registered here.
        ref.a(listener);
        ((b0.b.a.f.e.e.a.a_2) emitter).c(() -> ref.b(listener));
    }
}
