/*
 * Sets up the selvelin screen's state. The constructor stores the palmist, analytics and
 * subscription collaborators, and the Start event is sent as soon as the object is built.
 * eventFlow exposes resultSubject to coroutine code through RxFlows.asFlow. selectedIds starts
 * empty, and nothing here adds to it.
 */
package com.jalmevik.daily.horoscope.activity.main.selvelin;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.onboarding.screens.ArmPageBuilder;
import app.onboarding.screens.Navigation;
import app.session.launch.SubscriptionLauncher;
import app.ui.LocaleStringProvider;

import e0.r.b.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the selvelin dependencies and a navigation result stream that starts at Start.
 */
public final class SelvelinViewModel extends LocaleStringProvider {
    /**
     * A mutable list of chosen ids that callers fill; nothing in this class writes to it.
     */
    public final List<Integer> selectedIds = new ArrayList<>();
    public final ArmPageBuilder palmistRepository;
    public final AnalyticsTracker eventController;
    public final SubscriptionLauncher subscriptionRepository;
    public final b0.b.a.k.a<Navigation> resultSubject = b0.b.a.k.a.v();
    /** The navigation results as a flow. */
    public final kotlinx.coroutines.flow.Flow<Navigation> eventFlow = app.ui.RxFlows.asFlow(resultSubject);

    public SelvelinViewModel(ArmPageBuilder armPageBuilder, AnalyticsTracker analyticsTracker, SubscriptionLauncher subscriptionLauncher, LocaleRepository localeRepository) {
        super(localeRepository);
        j.e(armPageBuilder, "palmistRepository");
        j.e(analyticsTracker, "eventController");
        j.e(subscriptionLauncher, "subscriptionRepository");
        j.e(localeRepository, "localeRepository");
        this.palmistRepository = armPageBuilder;
        this.eventController = analyticsTracker;
        this.subscriptionRepository = subscriptionLauncher;
        // Field initialisers run before this body, so eventFlow already wraps the subject that
        // receives Start here.
        this.resultSubject.h(Navigation.Start.instance);
    }
}
