/*
 * For each MayanZodiac sign, builds one source that emits the sign and another from the
 * repository's getMayan result. It joins the two with b0.b.a.g.c.a into one stream, which apply
 * returns.
 */
package app.mayan;

import b0.b.a.b.i;

import com.jalmevik.daily.horoscope.activity.mayan.MayanViewModel;

import app.data.horoscope.HoroscopeRepository;
import app.zodiac.MayanZodiac;

import e0.r.b.j;

// Pairs the sign with its loaded Mayan entry.
public final class MayanSignLoader<T, R> implements b0.b.a.e.e {
    public final MayanViewModel viewModel;

    @Override
    public Object apply(Object o1) {
        MayanZodiac sign = (MayanZodiac) o1;
        i signSource = i.l(sign);
        j.d(signSource, "Observable.just(it)");
        HoroscopeRepository dataRepository = viewModel.dataRepository;
        j.d(sign, "it");
        // getMayan is called once for each incoming sign, so each new sign starts a fresh
        // repository lookup.
        i mayanSource = dataRepository.getMayan(sign).k();
        j.d(mayanSource, "dataRepository.getMayanSingle(it).toObservable()");
        j.f(signSource, "source1");
        j.f(mayanSource, "source2");
        i combined = i.e(signSource, mayanSource, b0.b.a.g.c.a);
        j.b(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        return combined;
    }

    public MayanSignLoader(MayanViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
