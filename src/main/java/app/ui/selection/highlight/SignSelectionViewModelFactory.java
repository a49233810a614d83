/*
 * Builds each SignSelectionViewModel with a LocaleRepository obtained from
 * localeRepositoryProvider at the moment a() is called. Whether separate calls share one
 * repository depends on that provider.
 */
package app.ui.selection.highlight;

import com.jalmevik.daily.horoscope.fragment.sign.SignSelectionViewModel;

import app.language.model.LocaleRepository;

import y.s.v;
import y.s.x_2;

public final class SignSelectionViewModelFactory
implements y.p.a.b {
    public final javax.inject.Provider<LocaleRepository> localeRepositoryProvider;

    public SignSelectionViewModelFactory(javax.inject.Provider<LocaleRepository> localeRepositoryProvider) {
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public x_2 a(v handle) {
        return new SignSelectionViewModel(this.localeRepositoryProvider.get());
    }
}
