/*
 * Turns a sign paired with its ChineseEntity into a share-link source for the Chinese horoscope.
 * apply picks the text to share, asks the view model's DeepLinkFactory for a link, and calls share
 * on that link at once. It then returns an o built around a ShareLinkSourceA that holds the
 * repository and the link.
 */
package app.ui.chinese;

import b0.b.a.b.o;

import com.jalmevik.daily.horoscope.activity.chinese.ChineseViewModel;
import com.jalmevik.daily.horoscope.db.entities.ChineseEntity;

import e0.h;
import e0.r.b.j;

import app.language.model.LocaleRepository;
import app.sharing.DeepLinkFactory;
import app.sharing.DeepLinkObject;
import app.sharing.ShareLinkSourceA;
import app.zodiac.ChineseZodiac;

public final class ChineseBodyMapper<T, R> implements b0.b.a.e.e {

    public final ChineseViewModel viewModel;

    public ChineseBodyMapper(ChineseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o1) {
        h it = (h) o1;
        DeepLinkFactory branchRepository = viewModel.branchRepository;
        ChineseZodiac chineseZodiac = (ChineseZodiac) it.g;
        String horoscopeString;
        // Text rules: a null common horoscope gives an empty string. If w's result is empty or
        // exactly "free", the localized sorry-unavailable label is used. Any other result is
        // shared as it is.
        String commonHoroscope = ((ChineseEntity) it.h).getCommonHoroscope();
        if (commonHoroscope != null) {
            LocaleRepository localeRepository = viewModel.localeRepository;
            j.e(commonHoroscope, "$this$toHoroscopeString");
            j.e(localeRepository, "localeRepository");
            String formatted = n.i.a.e.f.s.e.w(commonHoroscope);
            if ((formatted.length() == 0) || j.a(formatted, "free")) {
                horoscopeString =
                        localeRepository.getString(
                                com.jalmevik.daily.horoscope.R.string.label_sorry_unavailable);
            } else {
                horoscopeString = formatted;
            }
        } else {
            horoscopeString = "";
        }
        DeepLinkObject deepLinkObject = branchRepository.chineseShare(chineseZodiac, horoscopeString);
        // share runs inside apply itself, before the returned object is built, not when that
        // object is later used.
        deepLinkObject.share(branchRepository.context);
        o single = o.c(new ShareLinkSourceA<>(branchRepository, deepLinkObject))
                .i(b0.b.a.a.a.a.b())
                .f(b0.b.a.a.a.a.b());
        return single;
    }
}
