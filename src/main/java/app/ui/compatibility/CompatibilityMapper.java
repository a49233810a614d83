/*
 * Turns an e0.h value that holds two WesternZodiac signs into a compatibility result from the view
 * model's HoroscopeRepository.
 */
package app.ui.compatibility;

import app.data.horoscope.HoroscopeRepository;
import app.zodiac.WesternZodiac;

import com.jalmevik.daily.horoscope.activity.main.compatibility.CompatibilityViewModel;

import e0.r.b.j;

public final class CompatibilityMapper<T, R> implements b0.b.a.e.e {

    public final CompatibilityViewModel viewModel;

    public CompatibilityMapper(CompatibilityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object input) {
        // The value's g and h fields are cast to WesternZodiac and passed to getCompatibility in
        // that order. PairCombiner builds these values from its t1 and t2.
        e0.h pair = (e0.h)input;
        HoroscopeRepository horoscopeRepository = viewModel.dataRepository;
        Object obj1 = pair.g;
        j.d(obj1, "it.first");
        WesternZodiac sunSign2 = (WesternZodiac)obj1;
        Object obj2 = pair.h;
        j.d(obj2, "it.second");
        WesternZodiac sunSign1 = (WesternZodiac)obj2;
        return horoscopeRepository.getCompatibility(sunSign2, sunSign1);
    }
}
