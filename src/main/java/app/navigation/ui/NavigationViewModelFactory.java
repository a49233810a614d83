/*
 * Builds NavigationViewModel instances from four injected providers. Each call to a calls get on
 * every provider and passes the results as locale repository, session cache, analytics tracker and
 * profile settings. The stateHandle argument is not used.
 */
package app.navigation.ui;

import com.jalmevik.daily.horoscope.activity.main.navigation.NavigationViewModel;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;
import app.session.component.SessionComponentCache;

public final class NavigationViewModelFactory implements y.p.a.b {
    /**
     * Field names do not follow their types: dataProvider supplies AnalyticsTracker, statsProvider
     * supplies ProfileSettings and signProvider supplies SessionComponentCache.
     */
    public final javax.inject.Provider<AnalyticsTracker> dataProvider;
    public final javax.inject.Provider<LocaleRepository> localeProvider;
    public final javax.inject.Provider<ProfileSettings> statsProvider;
    public final javax.inject.Provider<SessionComponentCache> signProvider;

    public NavigationViewModelFactory(javax.inject.Provider<LocaleRepository> localeProvider, javax.inject.Provider<SessionComponentCache> signProvider, javax.inject.Provider<AnalyticsTracker> dataProvider, javax.inject.Provider<ProfileSettings> statsProvider) {
        this.localeProvider = localeProvider;
        this.signProvider = signProvider;
        this.dataProvider = dataProvider;
        this.statsProvider = statsProvider;
    }

    @Override
    public y.s.x_2 a(y.s.v stateHandle) {
        // The argument order has to match NavigationViewModel's constructor. Mixing up fields of
        // different types would not compile.
        return new NavigationViewModel(
                this.localeProvider.get(),
                this.signProvider.get(),
                this.dataProvider.get(),
                this.statsProvider.get());
    }
}
