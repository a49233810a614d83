/*
 * Resolves labels, the locale and the context through a LocaleRepository. It asks the repository
 * on every call rather than holding a context itself, so whatever the repository returns at call
 * time is used.
 */
package app.ui;

import android.content.Context;

import java.util.Locale;

import app.language.model.LocaleProvider;
import app.language.model.LocaleRepository;

import e0.r.b.j;

import y.s.x_2;

public class LocaleStringProvider extends x_2 implements LocaleProvider {
    public final LocaleRepository localeRepository;

    public LocaleStringProvider(LocaleRepository localeRepository) {
        j.e(localeRepository, "localeRepository");
        this.localeRepository = localeRepository;
    }

    @Override
    public String getLabel(int i) {
        // The id is looked up in the repository's localization context, not the caller's, so the
        // label follows that context's configuration.
        String string = this.localeRepository.getLocalizationContext().getString(i);
        j.d(string, "localizationContext.getString(resource)");
        return string;
    }

    @Override
    public Locale getLocale() {
        return this.localeRepository.getLocale();
    }

    public Context getContext() {
        return this.localeRepository.getLocalizationContext();
    }
}
