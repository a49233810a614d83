/*
 * Holds the analytics tracker for the gift screen, next to the locale lookup inherited from its
 * superclass.
 */
package com.jalmevik.daily.horoscope.activity.subscription.gift;

import app.ui.LocaleStringProvider;
import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;

public final class GiftViewModel extends LocaleStringProvider {

    public final AnalyticsTracker eventController;

    public GiftViewModel(AnalyticsTracker eventController, LocaleRepository localeRepository) {
        super(localeRepository);
        this.eventController = eventController;
    }
}
