/*
 * Creates a ChineseViewModel from seven injected providers. Nothing is fetched at construction.
 * Each call to a() asks every provider for a value, so a provider that hands out fresh instances
 * gives each view model its own set.
 */
package app.ui.chinese;

import com.jalmevik.daily.horoscope.activity.chinese.ChineseViewModel;

import app.analytics.events.AnalyticsTracker;
import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.sharing.DeepLinkFactory;

import app.payroll.billing.PayrollKtxRepository;

import y.s.v;
import y.s.x_2;

public final class ChineseViewModelFactory implements y.p.a.b {

    public final javax.inject.Provider<SessionComponentCache> storageRepository;
    public final javax.inject.Provider<HoroscopeRepository> dataRepository;
    public final javax.inject.Provider<PayrollKtxRepository> networkClient;
    public final javax.inject.Provider<AnalyticsTracker> preferences;
    public final javax.inject.Provider<LocaleRepository> localeRepository;
    public final javax.inject.Provider<DeepLinkFactory> horoscopeUseCase;
    public final javax.inject.Provider<SubscriptionLauncher> notifier;

    /**
     * Parameter order differs from field declaration order: horoscopeUseCase is third, notifier
     * sixth and localeRepository seventh. Each argument is stored in the field of the same name,
     * so callers must pass providers in this parameter order.
     */
    public ChineseViewModelFactory(javax.inject.Provider<SessionComponentCache> storageRepository,
                            javax.inject.Provider<HoroscopeRepository> dataRepository,
                            javax.inject.Provider<DeepLinkFactory> horoscopeUseCase,
                            javax.inject.Provider<PayrollKtxRepository> networkClient,
                            javax.inject.Provider<AnalyticsTracker> preferences,
                            javax.inject.Provider<SubscriptionLauncher> notifier,
                            javax.inject.Provider<LocaleRepository> localeRepository) {
        super();
        this.storageRepository = storageRepository;
        this.dataRepository = dataRepository;
        this.horoscopeUseCase = horoscopeUseCase;
        this.networkClient = networkClient;
        this.preferences = preferences;
        this.notifier = notifier;
        this.localeRepository = localeRepository;
    }

    @Override
    public x_2 a(v v) {
        return new ChineseViewModel(storageRepository.get(), dataRepository.get(),
                horoscopeUseCase.get(), networkClient.get(), preferences.get(),
                notifier.get(), localeRepository.get());
    }
}
