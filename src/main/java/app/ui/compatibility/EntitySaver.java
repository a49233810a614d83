/*
 * Turns a CompatibilityEntity into a share-link result through the view model's DeepLinkFactory.
 */
package app.ui.compatibility;

import b0.b.a.b.o;

import app.sharing.DeepLinkFactory;
import app.sharing.DeepLinkObject;
import app.sharing.ShareLinkSourceB;

import com.jalmevik.daily.horoscope.activity.main.compatibility.CompatibilityViewModel;
import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;

import e0.r.b.j;

public final class EntitySaver<T, R> implements b0.b.a.e.e {

    public final CompatibilityViewModel viewModel;

    public EntitySaver(CompatibilityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object input) {
        CompatibilityEntity it = (CompatibilityEntity)input;

        DeepLinkFactory branchRepository = viewModel.branchRepository;
        j.d(it, "it");
        // A null factory ends in a NullPointerException, because throw null throws one.
        if (branchRepository == null) {
            throw null;
        } else {
            j.e(it, "compatibilityEntity");
            DeepLinkObject object = branchRepository.compatibilityShare(it);
            // share runs immediately inside apply, before the returned value is built or used.
            object.share(branchRepository.context);
            // Builds the share link on the main thread
            o single = o.c(new ShareLinkSourceB<>(branchRepository, object)).i(b0.b.a.a.a.a.b()).f(b0.b.a.a.a.a.b());
            j.d(single, "Single.create<String> {\n\u2026dSchedulers.mainThread())");
            return single.i(b0.b.a.a.a.a.b());
        }
    }
}
