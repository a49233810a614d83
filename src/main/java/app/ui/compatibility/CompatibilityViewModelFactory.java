/*
 * Creates a CompatibilityViewModel from seven injected providers. Every call to a() ignores its
 * handle, calls get() on each provider and passes the results to the constructor, so each view
 * model gets whatever its providers return at that moment.
 */
package app.ui.compatibility;

import app.analytics.events.AnalyticsTracker;
import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.sharing.DeepLinkFactory;

import com.jalmevik.daily.horoscope.activity.main.compatibility.CompatibilityViewModel;

import app.payroll.billing.PayrollKtxRepository;

import y.s.v;
import y.s.x_2;

public final class CompatibilityViewModelFactory implements y.p.a.b {
    /**
     * The field names differ from the types they supply: sunSignStore yields
     * SessionComponentCache, branchRepository yields DeepLinkFactory, preferences yields
     * SubscriptionLauncher and userProfile yields LocaleRepository.
     */
    public final javax.inject.Provider<SessionComponentCache> sunSignStore;
    public final javax.inject.Provider<HoroscopeRepository> dataRepository;
    public final javax.inject.Provider<DeepLinkFactory> branchRepository;
    public final javax.inject.Provider<PayrollKtxRepository> billingManager;
    public final javax.inject.Provider<AnalyticsTracker> eventLogger;
    public final javax.inject.Provider<SubscriptionLauncher> preferences;
    public final javax.inject.Provider<LocaleRepository> userProfile;

    public CompatibilityViewModelFactory(javax.inject.Provider<SessionComponentCache> sunSignStore,
                                         javax.inject.Provider<HoroscopeRepository> dataRepository,
                                         javax.inject.Provider<DeepLinkFactory> branchRepository,
                                         javax.inject.Provider<PayrollKtxRepository> billingManager,
                                         javax.inject.Provider<AnalyticsTracker> eventLogger,
                                         javax.inject.Provider<SubscriptionLauncher> preferences,
                                         javax.inject.Provider<LocaleRepository> userProfile) {
        this.sunSignStore = sunSignStore;
        this.dataRepository = dataRepository;
        this.branchRepository = branchRepository;
        this.billingManager = billingManager;
        this.eventLogger = eventLogger;
        this.preferences = preferences;
        this.userProfile = userProfile;
    }

    @Override
    public x_2 a(v handle) {
        // The arguments must follow the constructor order: SessionComponentCache,
        // HoroscopeRepository, DeepLinkFactory, PayrollKtxRepository, AnalyticsTracker,
        // SubscriptionLauncher, LocaleRepository. CompatibilityMapper and EntitySaver later read
        // this view model's dataRepository and branchRepository fields.
        return new CompatibilityViewModel(sunSignStore.get(), dataRepository.get(), branchRepository.get(), billingManager.get(),
                eventLogger.get(), preferences.get(), userProfile.get());
    }
}
