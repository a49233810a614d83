/*
 * Maps a DruidZodiac to a combination of two sources: one holding the sign itself, and one
 * converted from the repository's getDruids result for that sign.
 */
package app.di.druid;

import b0.b.a.b.i;

import com.jalmevik.daily.horoscope.activity.druid.DruidsViewModel;

import app.data.horoscope.HoroscopeRepository;
import app.zodiac.DruidZodiac;

import e0.r.b.j;

/**
 * Pairs the selected sign with its horoscope loaded from the repository.
 */
public final class DruidsSignCombiner<T, R> implements b0.b.a.e.e {
    public final DruidsViewModel viewModel;

    public DruidsSignCombiner(DruidsViewModel druidsViewModel) {
        this.viewModel = druidsViewModel;
    }

    @Override
    public final i apply(Object obj) {
        // Casting first means a non-DruidZodiac argument throws ClassCastException before any
        // repository call.
        i source1 = i.l((DruidZodiac) obj);
        j.d(source1, "Observable.just(it)");
        HoroscopeRepository horoscopeRepository = this.viewModel.dataRepository;
        j.d(obj, "it");
        // k() yields an i like source1, so both can be passed to i.e.
        i source2 = horoscopeRepository.getDruids((DruidZodiac) obj).k();
        j.d(source2, "dataRepository.getDruidsSingle(it).toObservable()");
        j.f(source1, "source1");
        j.f(source2, "source2");
        i combined = i.e(source1, source2, b0.b.a.g.c.a);
        j.b(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        return combined;
    }
}
