/*
 * Holds the state behind the Japanese horoscope screen. The selected sign lives in a subject owned
 * by a session component, which is fetched with a new ComponentToken and released with that same
 * token in onCleared. Each emitted sign sets loadingSubject to TRUE and requests the entity from
 * HoroscopeRepository. loadingSubject is set back to FALSE on success or on error, and the result
 * is exposed as dataSubject. events maps that same data to display text and updates state with the
 * sign's label. The other repositories are public so the activity can check the subscription flag,
 * open the subscription screen, share and log analytics.
 */
package com.jalmevik.daily.horoscope.activity.japanese;

import b0.b.a.b.i;
import b0.b.a.e.d;
import b0.b.a.e.e;

import com.jalmevik.daily.horoscope.db.entities.JapaneseEntity;

import java.util.concurrent.TimeUnit;

import n.a.a.a.d.notify.ZodiacProfile;
import app.analytics.events.AnalyticsTracker;
import app.sharing.DeepLinkFactory;
import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.session.component.ComponentToken;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.zodiac.JapaneseZodiac;
import app.ui.LocaleStringProvider;
import app.payroll.billing.PayrollKtxRepository;

public final class JapaneseViewModel extends LocaleStringProvider {
    /**
     * Key for this model's component in sessionFactory. The same instance has to reach both
     * getComponent and removeComponent.
     */
    public final ComponentToken sessionState;
    public final ZodiacProfile horoscopeSource;
    /**
     * Not created here but taken from horoscopeSource.elementSubject, so this model shares the
     * sign with that component.
     */
    public final b0.b.a.k.a<JapaneseZodiac> japaneseSignSubject;
    public final i<JapaneseEntity> dataSubject;
    /**
     * TRUE while a request is pending and FALSE once it ends either way. JapaneseActivity turns
     * these values into the overlay fade.
     */
    public final b0.b.a.k.a<Boolean> loadingSubject;
    public final SessionComponentCache sessionFactory;
    public final HoroscopeRepository dataRepository;
    public final DeepLinkFactory branchRepository;
    public final PayrollKtxRepository payrollRepository;
    public final AnalyticsTracker eventController;

    public final SubscriptionLauncher subscriptionRepository;
    /** ResultsJapanActivity's title: the sign of the last loaded horoscope. */
    public final kotlinx.coroutines.flow.MutableStateFlow<model.JapaneseState> state =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(model.JapaneseState.initial);
    /** ResultsJapanActivity's text: each loaded horoscope of the sign, decoded for display. */
    public final kotlinx.coroutines.flow.Flow<CharSequence> events;

    @Override
    public void onCleared() {
        // Removes the component obtained in the constructor, using the same token.
        this.sessionFactory.removeComponent(this.sessionState);
    }

    /**
     * 1) Get zodiac component.
     * 2) Initialize data subjects.
     */
    public JapaneseViewModel(SessionComponentCache sessionFactory, HoroscopeRepository dataRepository,
            DeepLinkFactory branchRepository, PayrollKtxRepository payrollRepository, AnalyticsTracker eventController,
            SubscriptionLauncher subscriptionRepository, LocaleRepository localeRepository) {
        super(localeRepository);
        this.sessionFactory = sessionFactory;
        this.dataRepository = dataRepository;
        this.branchRepository = branchRepository;
        this.payrollRepository = payrollRepository;
        this.eventController = eventController;
        this.subscriptionRepository = subscriptionRepository;
        // The token, the component and the sign subject must be assigned in this order, and before
        // dataSubject, because the pipeline below is built on japaneseSignSubject during
        // construction.
        this.sessionState = new ComponentToken();
        this.horoscopeSource = this.sessionFactory.getComponent(this.sessionState);
        this.japaneseSignSubject = horoscopeSource.elementSubject;
        this.loadingSubject = b0.b.a.k.a.v();

        // 1) Subscribe to japanese sign subject.
        // 2) Show loading.
        // 3) Request data.
        // 4) Hide loading.
        this.dataSubject = i.adapt(this.japaneseSignSubject.g(new d() {
            @Override
            public void accept(Object value) {
                JapaneseZodiac sign = (JapaneseZodiac) value;
                // Runs before the request is made, so loading turns TRUE for every emitted sign.
                JapaneseViewModel.this.loadingSubject.h(Boolean.TRUE);
            }
        }, b0.b.a.f.b.a.c_3, b0.b.a.f.b.a.b, b0.b.a.f.b.a.b).switchMapSingle(new e() {
            @Override
            public Object apply(Object value) {
                JapaneseZodiac sign = (JapaneseZodiac) value;
                // Each sign maps to a single repository request, and the JapaneseEntity that
                // request returns is what moves downstream.
                return JapaneseViewModel.this.dataRepository.getJapanese(sign);
            }
        })).f(500L, TimeUnit.MILLISECONDS).g(new d() {
            // Loading is set to FALSE for each entity that passes the f step with 500 ms.
            @Override
            public void accept(Object value) {
                JapaneseEntity entity = (JapaneseEntity) value;
                JapaneseViewModel.this.loadingSubject.h(Boolean.FALSE);
            }
        }, b0.b.a.f.b.a.c_3, b0.b.a.f.b.a.b, b0.b.a.f.b.a.b).g(b0.b.a.f.b.a.c_3, new d() {
            @Override
            public void accept(Object value) {
                Throwable error = (Throwable) value;
                // Errors also set the flag to FALSE, so loading cannot stay TRUE after a failed
                // request.
                JapaneseViewModel.this.loadingSubject.h(Boolean.FALSE);
            }
        }, b0.b.a.f.b.a.b, b0.b.a.f.b.a.b);
        this.events = app.ui.RxFlows.asFlow(this.dataSubject.map(entity -> {
            // state changes as a side effect of this map, once for each entity passing through it.
            // It holds the label of entity.sign, not of the subject's current value.
            this.state.setValue(new model.JapaneseState(getLabel(entity.sign.nameRes)));
            String text = entity.getCommonHoroscope();
            // A missing common horoscope becomes an empty string. Otherwise the text goes through
            // S0 with this model's context.
            return (CharSequence) (text != null ? n.i.a.e.f.s.e.S0(text, getContext()) : "");
        }));
    }

}
