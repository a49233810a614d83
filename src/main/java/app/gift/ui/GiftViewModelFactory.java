/*
 * Builds a new GiftViewModel on each call to a, ignoring the v handle.
 */
package app.gift.ui;

import com.jalmevik.daily.horoscope.activity.subscription.gift.GiftViewModel;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;

import y.s.v;
import y.s.x_2;

public final class GiftViewModelFactory implements y.p.a.b {

    public final javax.inject.Provider<AnalyticsTracker> repositoryProvider;
    public final javax.inject.Provider<LocaleRepository> storeProvider;

    public GiftViewModelFactory(javax.inject.Provider<AnalyticsTracker> repositoryProvider, javax.inject.Provider<LocaleRepository> storeProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override  // y.p.a.b
    public x_2 a(v handle) {
        // get() is called on both providers each time, and the arguments must stay in
        // GiftViewModel's constructor order: tracker first, then locale repository.
        return new GiftViewModel(this.repositoryProvider.get(), this.storeProvider.get());
    }
}
