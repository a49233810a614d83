package app.navigation.ui;

import com.jalmevik.daily.horoscope.activity.main.navigation.NavigationViewModel;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;
import app.session.component.SessionComponentCache;

/**
 * Builds NavigationViewModel from four providers. Field names do not follow their types:
 * dataProvider holds AnalyticsTracker, statsProvider holds ProfileSettings, and signProvider holds
 * SessionComponentCache.
 */
public final class NavigationViewModelFactory implements y.p.a.b {
    public final c0.a.a<AnalyticsTracker> dataProvider;
    public final c0.a.a<LocaleRepository> localeProvider;
    public final c0.a.a<ProfileSettings> statsProvider;
    public final c0.a.a<SessionComponentCache> signProvider;

    public NavigationViewModelFactory(c0.a.a<LocaleRepository> localeProvider, c0.a.a<SessionComponentCache> signProvider, c0.a.a<AnalyticsTracker> dataProvider, c0.a.a<ProfileSettings> statsProvider) {
        this.localeProvider = localeProvider;
        this.signProvider = signProvider;
        this.dataProvider = dataProvider;
        this.statsProvider = statsProvider;
    }

    /**
     * Every call builds a new NavigationViewModel and calls get() on all four providers.
     * stateHandle is not passed on.
     */
    @Override
    public y.s.x_2 a(y.s.v stateHandle) {
        return new NavigationViewModel(
                this.localeProvider.get(),
                this.signProvider.get(),
                this.dataProvider.get(),
                this.statsProvider.get());
    }
}
