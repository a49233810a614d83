package app.horoscope.ui;

import android.content.Context;

import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.session.component.SessionComponentCache;
import app.sharing.DeepLinkFactory;
import app.session.launch.SubscriptionLauncher;
import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeViewModel;

import app.payroll.billing.w_2;

import y.s.v;
import y.s.x_2;

/**
 * Builds HoroscopeViewModel from injected providers.
 */
public final class HoroscopeViewModelFactory implements y.p.a.b {
    public final c0.a.a<Context> contextProvider;
    public final c0.a.a<SessionComponentCache> preferencesProvider;
    public final c0.a.a<LocaleRepository> localeRepositoryProvider;
    public final c0.a.a<HoroscopeRepository> dataRepositoryProvider;
    public final c0.a.a<DeepLinkFactory> shareUseCaseProvider;
    public final c0.a.a<w_2> analyticsProvider;
    public final c0.a.a<SubscriptionLauncher> adsProvider;

    /**
     * The v handle is ignored. get() is called on every provider for each new model. Argument
     * order must match the constructor: context, preferences, locale, data, share, analytics, then
     * the SubscriptionLauncher from adsProvider.
     */
    @Override
    public x_2 a(v handle) {
        return new HoroscopeViewModel(contextProvider.get(), preferencesProvider.get(), localeRepositoryProvider.get(),
                dataRepositoryProvider.get(), shareUseCaseProvider.get(), analyticsProvider.get(), adsProvider.get());
    }

    public HoroscopeViewModelFactory(c0.a.a<Context> contextProvider, c0.a.a<SessionComponentCache> preferencesProvider,
            c0.a.a<LocaleRepository> localeRepositoryProvider, c0.a.a<HoroscopeRepository> dataRepositoryProvider,
            c0.a.a<DeepLinkFactory> shareUseCaseProvider, c0.a.a<w_2> analyticsProvider,
            c0.a.a<SubscriptionLauncher> adsProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.shareUseCaseProvider = shareUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.adsProvider = adsProvider;
    }
}
