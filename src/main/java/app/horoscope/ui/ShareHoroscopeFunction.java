/*
 * Maps a sign to a share action. It builds a deep-link object from the sign, the current horoscope
 * type, a title made of the sign's localized name plus the stored title, and the stored body. It
 * shares that object at once with the factory's context. It then returns a single created from
 * ShareLinkSourceD. The share call runs inside apply, before anything subscribes to the returned
 * single.
 */
package app.horoscope.ui;

import app.sharing.DeepLinkFactory;
import app.sharing.ShareLinkSourceD;
import app.sharing.DeepLinkObject;
import app.model.horoscope.HoroscopeType;
import app.zodiac.WesternZodiac;
import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShareHoroscopeFunction<T, R> implements b0.b.a.e.e<T, R> {
    public final HoroscopeViewModel viewModel;
    public final String title;
    public final String body;

    @Override
    public Object apply(Object it) {
        WesternZodiac sign = (WesternZodiac) it;
        DeepLinkFactory factory = this.viewModel.branchRepository;
        Intrinsics.checkNotNullExpressionValue(sign, "it");
        HoroscopeType type = this.viewModel.getHoroscopeType();
        // For example, a sign label "Aries" and a stored title "Love" give "Aries: Love".
        String shareTitle = this.viewModel.localeRepository.getLabel(sign.nameRes) + ": " + this.title;
        String shareBody = this.body;
        // A null branchRepository ends in a NullPointerException, since throwing null raises one.
        if (factory == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(sign, "sign");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(shareTitle, "title");
        Intrinsics.checkNotNullParameter(shareBody, "body");
        DeepLinkObject source = factory.horoscopeShare(sign, type, shareTitle, shareBody);
        source.share(factory.context);
        // Both scheduler calls use b0.b.a.a.a.a.b().
        b0.b.a.b.o single = b0.b.a.b.o.c(new ShareLinkSourceD<>(factory, source)).i(b0.b.a.a.a.a.b()).f(b0.b.a.a.a.a.b());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<String> {\n\u2026dSchedulers.mainThread())");
        return single;
    }

    public ShareHoroscopeFunction(HoroscopeViewModel viewModel, String title, String body) {
        this.viewModel = viewModel;
        this.title = title;
        this.body = body;
    }
}
