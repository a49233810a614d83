package com.jalmevik.daily.horoscope.activity.horoscope;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.session.component.ComponentToken;
import app.session.component.SessionComponentCache;
import app.ui.LocaleStringProvider;
import n.a.a.a.d.notify.ZodiacProfile;

/**
 * State of HoroscopeActivity (written for the project: the class was missing). Like the other
 * screens' view models it holds one session component, keyed by its own token, and releases it in
 * onCleared.
 */
public final class HoroscopeActivityViewModel extends LocaleStringProvider {
    public final SessionComponentCache sessionFactory;
    public final AnalyticsTracker eventController;
    public final ComponentToken disposables;
    public final ZodiacProfile sessionState;

    public HoroscopeActivityViewModel(SessionComponentCache sessionFactory, AnalyticsTracker eventController, LocaleRepository localeRepository) {
        super(localeRepository);
        this.sessionFactory = sessionFactory;
        this.eventController = eventController;
        this.disposables = new ComponentToken();
        this.sessionState = sessionFactory.getComponent(this.disposables);
    }

    @Override
    public void onCleared() {
        this.sessionFactory.removeComponent(this.disposables);
    }
}
