/*
 * Holds the magic-ball screen's state so it outlives the activity: the repositories the activity
 * reads, the cloudsShown flag and the last tapped question position. The activity reads and writes
 * these fields directly.
 */
package com.jalmevik.daily.horoscope.activity.bridarex;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.payroll.billing.PayrollKtxRepository;
import app.profile.ProfileSettings;
import app.session.launch.SubscriptionLauncher;
import app.ui.LocaleStringProvider;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class BridaRexViewModel extends LocaleStringProvider {

    public final ProfileSettings profileRepository;
    public final PayrollKtxRepository payrollRepository;
    public final AnalyticsTracker eventController;
    public final SubscriptionLauncher subscriptionRepository;
    /**
     * False until the first reveal; after that it blocks further reveals for this view model's
     * lifetime.
     */
    public boolean cloudsShown;
    /**
     * Empty until the first question tap, so hasValue stays false until then.
     */
    public final BehaviorSubject<Integer> selectedSubject;

    public BridaRexViewModel(PayrollKtxRepository payrollRepository, ProfileSettings profileRepository,
        AnalyticsTracker eventController, SubscriptionLauncher subscriptionRepository,
        LocaleRepository localeRepository) {
        super(localeRepository);
        this.payrollRepository = payrollRepository;
        this.profileRepository = profileRepository;
        this.eventController = eventController;
        this.subscriptionRepository = subscriptionRepository;
        this.selectedSubject = BehaviorSubject.create();
    }
}
