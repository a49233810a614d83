package app.ui.compatibility;

import app.analytics.events.AnalyticsTracker;
import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.sharing.DeepLinkFactory;

import com.jalmevik.daily.horoscope.activity.main.compatibility.CompatibilityViewModel;

import app.payroll.billing.w_2;

import y.s.v;
import y.s.x_2;

/**
 * Builds CompatibilityViewModel instances. Each dependency is fetched with get() only when a is
 * called, not when the factory is built. Field names do not match their types, so match arguments
 * by type.
 */
public final class CompatibilityViewModelFactory implements y.p.a.b {
    public final c0.a.a<SessionComponentCache> sunSignStore;
    public final c0.a.a<HoroscopeRepository> dataRepository;
    public final c0.a.a<DeepLinkFactory> branchRepository;
    public final c0.a.a<w_2> billingManager;
    public final c0.a.a<AnalyticsTracker> eventLogger;
    public final c0.a.a<SubscriptionLauncher> preferences;
    public final c0.a.a<LocaleRepository> userProfile;

    public CompatibilityViewModelFactory(c0.a.a<SessionComponentCache> sunSignStore,
                                         c0.a.a<HoroscopeRepository> dataRepository,
                                         c0.a.a<DeepLinkFactory> branchRepository,
                                         c0.a.a<w_2> billingManager,
                                         c0.a.a<AnalyticsTracker> eventLogger,
                                         c0.a.a<SubscriptionLauncher> preferences,
                                         c0.a.a<LocaleRepository> userProfile) {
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
        // The handle is not used. Argument order must match the view model constructor. Each call
        // creates a new view model.
        return new CompatibilityViewModel(sunSignStore.get(), dataRepository.get(), branchRepository.get(), billingManager.get(),
                eventLogger.get(), preferences.get(), userProfile.get());
    }
}
