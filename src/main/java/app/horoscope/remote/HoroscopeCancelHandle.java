/*
 * Pairs a reference with the HoroscopeResultListener registered on it, so that cancel calls the
 * reference's b with that same listener instance.
 */
package app.horoscope.remote;

import b0.b.a.e.c;

public final class HoroscopeCancelHandle implements c {
    public final n.i.c.m.d reference;
    public final HoroscopeResultListener listener;

    public HoroscopeCancelHandle(n.i.c.m.d reference, HoroscopeResultListener listener) {
        this.reference = reference;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        reference.b(listener);
    }
}
