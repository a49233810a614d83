/*
 * Takes a pair of a MayanZodiac sign and its MayanEntity and asks the view model's DeepLinkFactory
 * for a Mayan share object. It starts sharing with the factory's context, then returns a
 * single-value source built from ShareLinkSourceF.
 */
package app.mayan;

import b0.b.a.b.o;

import com.jalmevik.daily.horoscope.activity.mayan.MayanViewModel;
import com.jalmevik.daily.horoscope.db.entities.MayanEntity;

import e0.h;
import e0.r.b.j;

import app.sharing.DeepLinkFactory;
import app.sharing.DeepLinkObject;
import app.sharing.ShareLinkSourceF;
import app.zodiac.MayanZodiac;

// Builds the share link for a sign and its Mayan details.
public final class MayanDetailsMapper<T, R> implements b0.b.a.e.e {
    public final MayanViewModel viewModel;

    @Override
    public Object apply(Object o1) {
        h pair = (h) o1;
        DeepLinkFactory factory = this.viewModel.branchRepository;
        Object first = pair.g;
        j.d(first, "it.first");
        MayanZodiac sign = (MayanZodiac) first;
        // Missing details become an empty string, so the share body is never null.
        String details = ((MayanEntity) pair.h).getDetails();
        if (details == null) {
            details = "";
        }
        if (factory == null) {
            throw null;
        }
        j.e(sign, "sign");
        j.e(details, "body");
        DeepLinkObject deepLinkObject = factory.mayanShare(sign, details);
        deepLinkObject.share(factory.context);
        // share() has already run before this source is built, so sharing starts on every apply
        // call even if the returned source is never subscribed.
        o single = o.c(new ShareLinkSourceF<>(factory, deepLinkObject)).i(b0.b.a.a.a.a.b()).f(b0.b.a.a.a.a.b());
        j.d(single, "Single.create<String> {\n\u2026dSchedulers.mainThread())");
        return single;
    }

    public MayanDetailsMapper(MayanViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
