/*
 * Takes a pair of sign and JapaneseEntity, builds a Japanese share link from the sign and the
 * entity's common horoscope, and shares it immediately. It then returns a value built from a
 * ShareLinkSourceE over the factory and link.
 */
package app.di.japanese;

import b0.b.a.b.o;

import com.jalmevik.daily.horoscope.activity.japanese.JapaneseViewModel;
import com.jalmevik.daily.horoscope.db.entities.JapaneseEntity;

import e0.h;
import e0.r.b.j;

import app.sharing.DeepLinkFactory;
import app.sharing.DeepLinkObject;
import app.sharing.ShareLinkSourceE;
import app.zodiac.JapaneseZodiac;

/**
 * Turns a sign and its horoscope entity into a single that builds the share link.
 */
public final class JapaneseHoroscopeMapper<T, R> implements b0.b.a.e.e {
    public final JapaneseViewModel viewModel;

    public JapaneseHoroscopeMapper(JapaneseViewModel japaneseViewModel) {
        this.viewModel = japaneseViewModel;
    }

    @Override
    public final Object apply(Object value) {
        h pair = (h) value;
        DeepLinkFactory factory = this.viewModel.branchRepository;
        Object obj = pair.g;
        j.d(obj, "it.first");
        JapaneseZodiac japaneseZodiac = (JapaneseZodiac) obj;
        String commonHoroscope = ((JapaneseEntity) pair.h).getCommonHoroscope();
        // Null text turns into an empty string, so japaneseShare never receives null; non-null
        // text first goes through S0 with the view model's context.
        if (commonHoroscope != null) {
            commonHoroscope = n.i.a.e.f.s.e.S0(commonHoroscope, this.viewModel.getContext());
        } else {
            commonHoroscope = "";
        }
        DeepLinkObject link = factory.japaneseShare(japaneseZodiac, commonHoroscope);
        // Sharing happens inside apply, before anything uses the returned value.
        link.share(factory.context);
        return o.c(new ShareLinkSourceE<>(factory, link)).i(b0.b.a.a.a.a.b()).f(b0.b.a.a.a.a.b());
    }
}
