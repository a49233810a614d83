/*
 * Fetches a horoscope for a WesternZodiac sign and a HoroscopeType. a builds the ZODIAC path from
 * the language plus a fixed suffix and the sign key. It then appends the path of the ZoneRegion
 * whose offsetHours equals ZoneOffset.getCandidate for the default time zone, followed by
 * type.getTime(). The listener and the cancel handle are both bound to that child reference.
 */
package app.horoscope.remote;

import b0.b.a.b.p;
import b0.b.a.b.r;

import app.model.horoscope.HoroscopeType;
import app.zodiac.WesternZodiac;

import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity;
import com.jalmevik.daily.horoscope.repo.database.BucketName;
import com.jalmevik.daily.horoscope.repo.database.ZoneOffset;

import java.util.TimeZone;

public final class HoroscopeFetcher<T> implements r<HoroscopeEntity> {

    public final String lang;
    public final WesternZodiac sign;
    public final HoroscopeType type;

    public HoroscopeFetcher(String lang, WesternZodiac sign, HoroscopeType type) {
        this.lang = lang;
        this.sign = sign;
        this.type = type;
    }

    @Override
    public final void a(final p<HoroscopeEntity> emitter) {
        final HoroscopeFetcher fetcher = this;
        // The listener is built before the region is known; if no region matches, it is never
        // registered.
        HoroscopeResultListener listener = new HoroscopeResultListener(fetcher, emitter);
        // database of the default app, at the URL from its options
        n.i.c.d app = n.i.c.d.c();
        app.a();
        n.i.c.m.g database = n.i.c.m.g.a(app, app.c_3.c);
        final n.i.c.m.d ref = database.c().c(BucketName.ZODIAC.getBucket()).c(this.lang + "64").c(this.sign.key);
        TimeZone timeZone = TimeZone.getDefault();
        ZoneOffset offset = new ZoneOffset(timeZone);
        int hours = offset.getCandidate();
        boolean found = false;
        // the data is split by region; use the one whose offset matches the device's
        for (ZoneRegion zRegion : ZoneRegion.values()) {
            // Only exact equality counts. A value of 6 matches Asia_Almaty_INC_6 and the path
            // continues with asia_almaty, while 3 matches none of the five offsets.
            if (zRegion.offsetHours == hours) {
                n.i.c.m.d child = ref.c(zRegion.path).c(type.getTime());
                child.a(listener);

                // The handle holds child, not ref, because the listener was registered on child.
                HoroscopeCancelHandle cancelHandle = new HoroscopeCancelHandle(child, listener);
                ((b0.b.a.f.e.e.a.a_2) emitter).c(cancelHandle);
                found = true;
                break;
            }
        }
        // With no match, this exception leaves a itself, and the emitter never receives a handle.
        if (!found) throw new IllegalStateException("Unknown used time zone !");
        }

}
