/*
 * Builds a HoroscopeActivityViewModel from three injected providers; the constructor only stores
 * them, and each is read only when a() runs.
 */
package app.di.horoscope;

import com.jalmevik.daily.horoscope.activity.horoscope.HoroscopeActivityViewModel;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.session.component.SessionComponentCache;

import javax.inject.Provider;

import y.s.v;
import y.s.x_2;

public final class HoroscopeViewModelFactory implements y.p.a.b {
    /**
     * Providers for the view model's three constructor arguments, in the order a() passes them.
     */
    public final Provider<SessionComponentCache> sessionComponentCacheProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<LocaleRepository> localeRepositoryProvider;

    public HoroscopeViewModelFactory(Provider<SessionComponentCache> sessionComponentCacheProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        this.sessionComponentCacheProvider = sessionComponentCacheProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public final x_2 a(v handle) {
        // Each call makes a new view model from fresh get() results, passed as session cache,
        // analytics tracker, then locale repository. Whether view models share these depends on
        // each provider's binding.
        return new HoroscopeActivityViewModel(this.sessionComponentCacheProvider.get(), this.analyticsTrackerProvider.get(), this.localeRepositoryProvider.get());
    }
}
