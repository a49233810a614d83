package com.jalmevik.daily.horoscope.activity.help;

import app.language.model.LocaleRepository;
import app.ui.LocaleStringProvider;

/**
 * The help screen's view model (built by app.di.help.HelpViewModelFactory): texts in the chosen
 * language.
 */
public final class HelpViewModel extends LocaleStringProvider {

    public HelpViewModel(LocaleRepository localeRepository) {
        super(localeRepository);
    }
}
