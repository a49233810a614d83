/*
 * Creates a LanguageViewModel from an injected LocaleRepository provider. Owner is ignored, and
 * each a() call asks the provider once and returns a new view model.
 */
package app.language;

import com.jalmevik.daily.horoscope.activity.language.LanguageViewModel;

import app.language.model.LocaleRepository;

import y.s.v;
import y.s.x_2;

public final class LanguageViewModelFactory implements y.p.a.b {

    public final javax.inject.Provider<LocaleRepository> localeRepositoryProvider;

    public LanguageViewModelFactory(javax.inject.Provider<LocaleRepository> localeRepositoryProvider) {
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public androidx.lifecycle.ViewModel a(v owner) {
        return new LanguageViewModel(localeRepositoryProvider.get());
    }
}
