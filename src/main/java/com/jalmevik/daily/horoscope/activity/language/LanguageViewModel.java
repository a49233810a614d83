/*
 * Holds the language screen's state: one selection processor, a list stream derived from it, and
 * the locale repository that the activity updates on continue.
 */
package com.jalmevik.daily.horoscope.activity.language;

import androidx.lifecycle.ViewModel;

import app.language.model.LocaleRepository;
import app.language.LanguageListItem;
import app.language.LanguageSelection;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;

import java.util.List;

public final class LanguageViewModel extends ViewModel {
    public final LocaleRepository localeRepository;
    public final Flowable<List<LanguageListItem>> localesFlowable;
    public final BehaviorProcessor<LanguageSelection> selectionSubject;

    public LanguageViewModel(LocaleRepository localeRepository) {
        this.localeRepository = localeRepository;
        // The processor starts with a null-locale selection and gives it to subscribers at once,
        // so the list first appears with nothing checked and the button starts disabled.
        BehaviorProcessor<LanguageSelection> processor = BehaviorProcessor.createDefault(new LanguageSelection(null));
        this.selectionSubject = processor;
        // Every selection rebuilds the whole item list through LocaleItemsMapper.
        Flowable<List<LanguageListItem>> flowable = processor.map(LocaleItemsMapper.INSTANCE);
        this.localesFlowable = flowable;
    }
}
