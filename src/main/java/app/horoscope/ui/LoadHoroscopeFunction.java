/*
 * Maps a zodiac sign to a stream that joins a one-item stream of the sign with the repository's
 * horoscope for that sign. The horoscope is fetched for the view model's current type and
 * converted to the same stream type. a0.a.a.c.c.c.y combines the two streams.
 */
package app.horoscope.ui;

import app.data.horoscope.HoroscopeRepository;
import app.zodiac.WesternZodiac;

import kotlin.jvm.internal.Intrinsics;

public final class LoadHoroscopeFunction<T, R> implements b0.b.a.e.e {
    public final HoroscopeOwner owner;

    @Override
    public Object apply(Object it) {
        WesternZodiac sign = (WesternZodiac) it;
        b0.b.a.b.d signFlowable = b0.b.a.b.d.n(sign);
        Intrinsics.checkNotNullExpressionValue(signFlowable, "Flowable.just(it)");
        HoroscopeRepository repository = this.owner.viewModel.dataRepository;
        Intrinsics.checkNotNullExpressionValue(sign, "it");
        // The horoscope type is read each time apply runs, so every sign is loaded for whatever
        // type is current at that moment.
        b0.b.a.b.o horoscopeSingle = repository.getHoroscope(sign, this.owner.viewModel.getHoroscopeType());
        // Turn the single into a flowable.
        b0.b.a.b.d horoscopeFlowable;
        // Uses the source's own b() conversion when it implements b0.b.a.f.c.b; otherwise it wraps
        // the source in b0.b.a.f.e.e.k.
        if (horoscopeSingle instanceof b0.b.a.f.c.b) {
            horoscopeFlowable = ((b0.b.a.f.c.b) horoscopeSingle).b();
        } else {
            horoscopeFlowable = new b0.b.a.f.e.e.k<>(horoscopeSingle);
        }

        Intrinsics.checkNotNullExpressionValue(horoscopeFlowable, "dataRepository.getHorosc\u2026le(it, type).toFlowable()");
        return a0.a.a.c.c.c.y(signFlowable, horoscopeFlowable);
    }

    public LoadHoroscopeFunction(HoroscopeOwner owner) {
        this.owner = owner;
    }
}
