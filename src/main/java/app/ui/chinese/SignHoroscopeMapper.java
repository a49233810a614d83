/*
 * Maps a ChineseZodiac to one i that i.e builds from two sources, joined with b0.b.a.g.c.a. The
 * first source is i.l of the sign. The second is getChinese(sign).k() from the view model's
 * HoroscopeRepository.
 */
package app.ui.chinese;

import b0.b.a.b.i;

import com.jalmevik.daily.horoscope.activity.chinese.ChineseViewModel;

import app.data.horoscope.HoroscopeRepository;
import app.zodiac.ChineseZodiac;

import e0.r.b.j;

public final class SignHoroscopeMapper<T, R> implements b0.b.a.e.e {

    public final ChineseViewModel viewModel;

    public SignHoroscopeMapper(ChineseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o1) {
        ChineseZodiac it = (ChineseZodiac) o1;
        i signSource = i.l(it);
        j.d(signSource, "Observable.just(it)");
        HoroscopeRepository dataRepository = viewModel.dataRepository;
        j.d(it, "it");
        // The repository is read from the view model on each apply, so getChinese is called once
        // for every incoming sign.
        i chineseSource = dataRepository.getChinese(it).k();
        j.d(chineseSource, "dataRepository.getChineseSingle(it).toObservable()");
        j.f(signSource, "source1");
        j.f(chineseSource, "source2");
        i combined = i.e(signSource, chineseSource, b0.b.a.g.c.a);
        j.b(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        return combined;
    }
}
