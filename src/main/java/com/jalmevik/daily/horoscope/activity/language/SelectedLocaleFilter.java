/*
 * Drives the continue button's enabled state from the view model's selection stream.
 */
package com.jalmevik.daily.horoscope.activity.language;

import app.language.LanguageSelection;

import io.reactivex.rxjava3.functions.Function;

// Maps a selection to whether any language is selected.
public final class SelectedLocaleFilter implements Function<LanguageSelection, Boolean> {
    public static final SelectedLocaleFilter INSTANCE = new SelectedLocaleFilter();

    @Override
    public final Boolean apply(LanguageSelection selection) {
        // Returns false for both the initial selection and a cleared selection, since their locale
        // is null.
        return Boolean.valueOf(selection.locale != null);
    }
}
