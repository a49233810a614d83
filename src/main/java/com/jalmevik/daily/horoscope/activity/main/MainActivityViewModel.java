/*
 * Holds the main screen's shared state: the selected bottom tab as a state flow starting at
 * NAVIGATION, the subscription flag's flow, and the session profile taken from
 * SessionComponentCache. The profile is obtained with a ComponentToken created in the constructor
 * and released with that same token in onCleared. The token must therefore stay the same object
 * for the view model's lifetime. The other dependencies are only stored here.
 */
package com.jalmevik.daily.horoscope.activity.main;

import app.analytics.events.AnalyticsTracker;
import n.a.a.a.d.notify.EventHolder;
import n.a.a.a.d.notify.NotificationScheduler;
import n.a.a.a.d.notify.ZodiacProfile;
import app.language.model.LocaleRepository;
import app.main.BottomTab;
import app.payroll.billing.PayrollKtxRepository;
import app.profile.ProfileSettings;
import app.session.component.ComponentToken;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.ui.LocaleStringProvider;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainActivityViewModel extends LocaleStringProvider {

    public final ProfileSettings profileRepository;
    public final b0.b.a.k.b<Object> eventSubject;
    public final Flow<Boolean> premiumFlow;
    public final PayrollKtxRepository payrollRepository;
    public final MutableStateFlow<BottomTab> navigationState;
    public final ZodiacProfile sessionState;
    public final SessionComponentCache sessionFactory;
    public final NotificationScheduler notificationRepository;
    public final EventHolder boltsAppLinkRouter;
    public final SubscriptionLauncher subscriptionRepository;
    public final AnalyticsTracker eventController;
    /**
     * Token identifying this view model's session component; it is passed to both getComponent and
     * removeComponent.
     */
    public final ComponentToken disposables;
    /** Set when a multi-scan screen opens a scan; no such screen exists, so it stays false. */
    public boolean isCalledFromMultiScanScreen;

    public MainActivityViewModel(
        ProfileSettings profileRepository, LocaleRepository localeRepository,
        PayrollKtxRepository payrollRepository, SessionComponentCache sessionFactory,
        NotificationScheduler notificationRepository, EventHolder boltsAppLinkRouter,
        SubscriptionLauncher subscriptionRepository, AnalyticsTracker eventController
    ) {
        super(localeRepository);
        this.profileRepository = profileRepository;
        this.payrollRepository = payrollRepository;
        this.sessionFactory = sessionFactory;
        this.notificationRepository = notificationRepository;
        this.boltsAppLinkRouter = boltsAppLinkRouter;
        this.subscriptionRepository = subscriptionRepository;
        this.eventController = eventController;
        this.disposables = new ComponentToken();
        // Must run after the token is assigned, because the token is the key for the lookup.
        this.sessionState = this.sessionFactory.getComponent(this.disposables);
        this.eventSubject = new b0.b.a.k.b<>();
        // The subscription flag's flow is taken once, at construction.
        this.premiumFlow = this.payrollRepository.subscriptionFlag.getFlow();
        this.navigationState = StateFlowKt.MutableStateFlow(BottomTab.NAVIGATION);
    }

    @Override
    public void onCleared() {
        // Releases the component acquired in the constructor, using the same token, when the
        // ViewModel is cleared.
        this.sessionFactory.removeComponent(this.disposables);
    }

    public final void selectTab(BottomTab v) {
        // Skips the write when the tab is already selected; for example, selecting NAVIGATION at
        // start changes nothing. MutableStateFlow also ignores equal values, so collectors never
        // see a repeated tab either way.
        if(this.navigationState.getValue() != v) {
            this.navigationState.setValue(v);
        }
    }
}
