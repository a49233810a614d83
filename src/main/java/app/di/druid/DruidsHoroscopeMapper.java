/*
 * Takes a pair of sign and DruidsEntity, builds a druid share link from the sign and the entity's
 * common horoscope, and shares it right away. It then returns a value built from a
 * ShareLinkSourceC over the factory and link.
 */
package app.di.druid;

import b0.b.a.b.o;

import com.jalmevik.daily.horoscope.activity.druid.DruidsViewModel;
import com.jalmevik.daily.horoscope.db.entities.DruidsEntity;

import e0.h;
import e0.r.b.j;

import app.sharing.DeepLinkFactory;
import app.sharing.DeepLinkObject;
import app.sharing.ShareLinkSourceC;
import app.zodiac.DruidZodiac;

/**
 * Turns a sign and its horoscope entity into a single that builds the share link.
 */
public final class DruidsHoroscopeMapper<T, R> implements b0.b.a.e.e {
    public final DruidsViewModel viewModel;

    public DruidsHoroscopeMapper(DruidsViewModel druidsViewModel) {
        this.viewModel = druidsViewModel;
    }

    @Override
    public final Object apply(Object value) {
        h pair = (h) value;
        DeepLinkFactory factory = this.viewModel.branchRepository;
        Object obj = pair.g;
        j.d(obj, "it.first");
        DruidZodiac druidZodiac = (DruidZodiac) obj;
        String commonHoroscope = ((DruidsEntity) pair.h).getCommonHoroscope();
        // Null text becomes an empty string, so druidShare never gets null; other text first goes
        // through S0 with the view model's context.
        if (commonHoroscope != null) {
            commonHoroscope = n.i.a.e.f.s.e.S0(commonHoroscope, this.viewModel.getContext());
        } else {
            commonHoroscope = "";
        }
        DeepLinkObject link = factory.druidShare(druidZodiac, commonHoroscope);
        // Shares during apply itself, before anything uses the returned value.
        link.share(factory.context);
        return o.c(new ShareLinkSourceC<>(factory, link)).i(b0.b.a.a.a.a.b()).f(b0.b.a.a.a.a.b());
    }
}
