/*
 * Unlike the other listeners, builds its entity indirectly. b converts the snapshot value to an
 * AnotherScopeDto and takes its common horoscope string. That string is passed through
 * n.i.a.e.f.s.e.w and parsed with Gson into a MayanContent, whose description and content become
 * the title and details of a new MayanEntity. The fetcher's lang and sign and the current time are
 * added too.
 */
package app.horoscope.remote;

import b0.b.a.b.p;

import com.jalmevik.daily.horoscope.db.entities.MayanEntity;
import com.jalmevik.daily.horoscope.repo.database.AnotherScopeDto;
import com.jalmevik.daily.horoscope.repo.database.MayanContent;

import java.util.Calendar;

import n.i.c.m.s;

public final class MayanResultListener implements s {
    public final MayanFetcher fetcher;
    public final p emitter;

    public MayanResultListener(MayanFetcher fetcher, p emitter) {
        this.fetcher = fetcher;
        this.emitter = emitter;
    }

    @Override
    public void a(n.i.c.m.b p0) {
        ((b0.b.a.f.e.e.a.a_2) emitter).d(new IllegalAccessError("Has no privileges"));
    }

    @Override
    public void b(n.i.c.m.a dataSnapshot) {
        AnotherScopeDto anotherScopeDto = n.i.c.m.w.y0.m.a.b(dataSnapshot.a_5.g.getValue(), AnotherScopeDto.class);
        if (anotherScopeDto == null) {
            ((b0.b.a.f.e.e.a.a_2) emitter).d(new IllegalAccessError("can't  parse mayan entity"));
            return;
        }
        String commonHoroscope = anotherScopeDto.getCommonHoroscope();
        // A null dto and a null common horoscope both end with the same IllegalAccessError sent to
        // d.
        if (commonHoroscope == null) {
            ((b0.b.a.f.e.e.a.a_2) emitter).d(new IllegalAccessError("can't  parse mayan entity"));
            return;
        }

        // Anything thrown from w, fromJson or the getters is caught and passed to d instead of
        // leaving b. This includes the NullPointerException thrown when fromJson yields null.
        try {
            // the stored text is decoded first, then read as JSON
            commonHoroscope = n.i.a.e.f.s.e.w(commonHoroscope);
            MayanContent mayanContent = new com.google.gson.Gson().fromJson(commonHoroscope, MayanContent.class);
            MayanEntity mayanEntity = new MayanEntity();
            mayanEntity.setLang(fetcher.lang);
            Calendar instance = Calendar.getInstance();
            mayanEntity.setReceivedTime(instance.getTimeInMillis());
            mayanEntity.setSign(fetcher.sign);
            mayanEntity.setTitle(mayanContent.getDescription());
            mayanEntity.setDetails(mayanContent.getContent());
            ((b0.b.a.f.e.e.a.a_2) emitter).b(mayanEntity);
        } catch (Throwable throwable) {
            ((b0.b.a.f.e.e.a.a_2) emitter).d(throwable);
        }
    }
}
