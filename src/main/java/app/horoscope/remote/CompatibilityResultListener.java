/*
 * Turns the result of a CompatibilityFetcher request into a CompatibilityEntity for the emitter.
 * Unlike the other listeners shown, both failure paths check the boolean returned by the emitter's
 * d, and pass the exception to a0.a.a.c.c.c.j0 when it is false.
 */
package app.horoscope.remote;

import b0.b.a.b.p;

import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;

import n.i.c.m.s;

public final class CompatibilityResultListener implements s {
    public final CompatibilityFetcher fetcher;
    public final p emitter;

    public CompatibilityResultListener(CompatibilityFetcher fetcher, p emitter) {
        this.fetcher = fetcher;
        this.emitter = emitter;
    }

    @Override
    public void a(n.i.c.m.b error) {
        IllegalStateException e = new IllegalStateException("GAS");
        // errors the emitter can no longer deliver go to the global handler
        if (!((b0.b.a.f.e.e.a.a_2) emitter).d(e)) {
            a0.a.a.c.c.c.j0(e);
        }
    }

    @Override
    public void b(n.i.c.m.a dataSnapshot) {
        CompatibilityEntity compatibilityEntity = n.i.c.m.w.y0.m.a.b(dataSnapshot.a_5.g.getValue(), CompatibilityEntity.class);
        // A null conversion result is reported with an empty-message IllegalStateException,
        // through the same d-then-j0 route as a.
        if (compatibilityEntity == null) {
            IllegalStateException e = new IllegalStateException("");
            if (!((b0.b.a.f.e.e.a.a_2) emitter).d(e)) {
                a0.a.a.c.c.c.j0(e);
            }
            return;
        }
        // Only lang is copied from the fetcher before the entity goes to b.
        compatibilityEntity.setLang(fetcher.lang);
        ((b0.b.a.f.e.e.a.a_2) emitter).b(compatibilityEntity);
    }
}
