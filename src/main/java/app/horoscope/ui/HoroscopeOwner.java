package app.horoscope.ui;

import app.language.model.LocaleRepository;
import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The horoscope view model's stream builder: the load, map and loading-flag steps of the stream
 * reach the view model and its locale repository through it.
 */
public abstract class HoroscopeOwner extends Lambda implements Function0 {
    public final HoroscopeViewModel viewModel;
    public final LocaleRepository localeRepository;

    public HoroscopeOwner(HoroscopeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
        this.localeRepository = viewModel.localeRepository;
    }
}
