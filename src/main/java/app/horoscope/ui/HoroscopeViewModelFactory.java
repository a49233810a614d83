/*
 * Builds a new HoroscopeViewModel from seven injected providers on each call to a(). Every
 * provider is read at that moment, so each view model gets whatever instance its provider returns
 * then. The v handle passed in is not used.
 */
package app.horoscope.ui;

import android.content.Context;

import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.session.component.SessionComponentCache;
import app.sharing.DeepLinkFactory;
import app.session.launch.SubscriptionLauncher;
import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeViewModel;

import app.payroll.billing.PayrollKtxRepository;

import y.s.v;
import y.s.x_2;

public final class HoroscopeViewModelFactory implements y.p.a.b {
    public final javax.inject.Provider<Context> contextProvider;
    /**
     * Supplies the SessionComponentCache, passed as the second constructor argument.
     */
    public final javax.inject.Provider<SessionComponentCache> preferencesProvider;
    public final javax.inject.Provider<LocaleRepository> localeRepositoryProvider;
    public final javax.inject.Provider<HoroscopeRepository> dataRepositoryProvider;
    /**
     * Supplies the DeepLinkFactory, passed fifth.
     */
    public final javax.inject.Provider<DeepLinkFactory> shareUseCaseProvider;
    /**
     * Supplies the PayrollKtxRepository, passed sixth.
     */
    public final javax.inject.Provider<PayrollKtxRepository> analyticsProvider;
    /**
     * Supplies the SubscriptionLauncher, passed last.
     */
    public final javax.inject.Provider<SubscriptionLauncher> adsProvider;

    @Override
    public x_2 a(v handle) {
        // Argument order must match the HoroscopeViewModel constructor: context, session cache,
        // locale repository, horoscope repository, deep-link factory, payroll repository,
        // subscription launcher.
        return new HoroscopeViewModel(contextProvider.get(), preferencesProvider.get(), localeRepositoryProvider.get(),
                dataRepositoryProvider.get(), shareUseCaseProvider.get(), analyticsProvider.get(), adsProvider.get());
    }

    public HoroscopeViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SessionComponentCache> preferencesProvider,
            javax.inject.Provider<LocaleRepository> localeRepositoryProvider, javax.inject.Provider<HoroscopeRepository> dataRepositoryProvider,
            javax.inject.Provider<DeepLinkFactory> shareUseCaseProvider, javax.inject.Provider<PayrollKtxRepository> analyticsProvider,
            javax.inject.Provider<SubscriptionLauncher> adsProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.shareUseCaseProvider = shareUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.adsProvider = adsProvider;
    }
}
