/*
 * Builds a HelpViewModel from a locale repository provider and calls the provider afresh on every
 * a() call.
 */
package app.di.help;

import com.jalmevik.daily.horoscope.activity.help.HelpViewModel;

import app.language.model.LocaleRepository;

import javax.inject.Provider;

import y.s.v;
import y.s.x_2;

public final class HelpViewModelFactory implements y.p.a.b {
    public final Provider<LocaleRepository> localeRepositoryProvider;

    public HelpViewModelFactory(Provider<LocaleRepository> localeRepositoryProvider) {
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public final x_2 a(v handle) {
        // Makes a new HelpViewModel each time; which repository instance it gets is up to the
        // provider.
        return new HelpViewModel(this.localeRepositoryProvider.get());
    }
}
