/*
 * Runs for each selection the view model emits and returns a fresh list, which the activity diffs
 * against the adapter's current items.
 */
package com.jalmevik.daily.horoscope.activity.language;

import app.language.model.Language;
import app.language.LanguageListItem;
import app.language.LanguageSelection;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

// Builds the list shown on screen: a header followed by every language, marking the selected one.
public final class LocaleItemsMapper implements Function<LanguageSelection, List<LanguageListItem>> {
    public static final LocaleItemsMapper INSTANCE = new LocaleItemsMapper();

    @Override
    public final List<LanguageListItem> apply(LanguageSelection languageSelection) {
        // The result has Language.values().length + 1 items, with the header at index 0. With a
        // null selection no item is marked, because no language is equal to null.
        ArrayList<LanguageListItem> arrayList = new ArrayList<>();
        arrayList.add(LanguageListItem.LanguageHeaderItem.INSTANCE);
        Language[] values = Language.values();
        ArrayList<LanguageListItem> arrayList2 = new ArrayList<>(values.length);
        for (Language language : values) {
            arrayList2.add(new LanguageListItem.LanguageItem(language, language == languageSelection.locale));
        }
        arrayList.addAll(arrayList2);
        return arrayList;
    }
}
