/*
 * Immutable row of the sign list: the sign, whether it is the current selection, and the
 * LocaleRepository that SignItemBinder uses to look up the sign's label.
 */
package app.ui.selection.highlight;

import app.language.model.LocaleRepository;
import app.zodiac.WesternZodiac;

import e0.r.b.j;

public final class SignItem {
    public final boolean isSelected;
    public final LocaleRepository localeRepository;
    public final WesternZodiac zodiacSign;

    public SignItem(WesternZodiac zodiacSign, boolean isSelected, LocaleRepository localeRepository) {
        j.e(zodiacSign, "zodiacSign");
        j.e(localeRepository, "localeRepository");
        this.zodiacSign = zodiacSign;
        this.isSelected = isSelected;
        this.localeRepository = localeRepository;
    }
}
