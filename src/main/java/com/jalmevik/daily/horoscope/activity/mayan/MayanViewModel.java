/*
 * Builds the Mayan horoscope screen's view model. It gets a session component from
 * SessionComponentCache under a new ComponentToken and uses that component's decanSubject as the
 * sign source. It asks HoroscopeRepository.getMayan for each sign to get a MayanEntity.
 * loadingSubject receives true when a sign arrives and false when an entity or an error comes
 * through. The entity stream is wrapped by RxFlows.asFlow into resultFlow, and d() releases the
 * component under the same token.
 */
package com.jalmevik.daily.horoscope.activity.mayan;

import app.ui.LocaleStringProvider;
import n.a.a.a.d.notify.ZodiacProfile;
import app.sharing.DeepLinkFactory;
import app.data.horoscope.HoroscopeRepository;
import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.session.component.ComponentToken;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.zodiac.MayanZodiac;
import app.payroll.billing.PayrollKtxRepository;

import b0.b.a.b.i;
import b0.b.a.e.e;

import com.jalmevik.daily.horoscope.db.entities.MayanEntity;

import e0.r.b.j;

import java.util.concurrent.TimeUnit;

public final class MayanViewModel extends LocaleStringProvider {
    public final i<MayanEntity> mayanEntities;
    public final b0.b.a.k.a<MayanZodiac> sessionStream;
    public final HoroscopeRepository dataRepository;
    public final SubscriptionLauncher subscriptionRepository;
    public final PayrollKtxRepository payrollRepository;
    public final AnalyticsTracker eventController;
    public final ZodiacProfile sessionSource;
    public final ComponentToken sessionHolder;
    public final b0.b.a.k.a<Boolean> loadingSubject;
    public final SessionComponentCache sessionFactory;
    public final DeepLinkFactory branchRepository;
    /** ResultsMayan's Mayan sign: the session's sign subject. */
    public final b0.b.a.k.a<MayanZodiac> currentMayan;
    /** ResultsMayan's results: holds the flow of the loaded Mayan horoscopes of that sign. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> resultFlow;

    public MayanViewModel(SessionComponentCache sessionComponentCache, HoroscopeRepository horoscopeRepository, DeepLinkFactory deepLinkFactory, PayrollKtxRepository payrollRepository, AnalyticsTracker eventController, SubscriptionLauncher subscriptionLauncher, LocaleRepository localeRepository) {
        super(localeRepository);

        j.e(sessionComponentCache, "sessionFactory");

        j.e(horoscopeRepository, "dataRepository");
        j.e(deepLinkFactory, "branchRepository");
        j.e(payrollRepository, "payrollRepository");
        j.e(eventController, "eventController");
        j.e(subscriptionLauncher, "subscriptionRepository");
        j.e(localeRepository, "localeRepository");
        this.sessionFactory = sessionComponentCache;
        this.dataRepository = horoscopeRepository;
        this.branchRepository = deepLinkFactory;
        this.payrollRepository = payrollRepository;
        this.eventController = eventController;
        this.subscriptionRepository = subscriptionLauncher;
        // The token is kept in a field because d() must pass this same instance to removeComponent
        // to release the component obtained on the next line.
        this.sessionHolder = new ComponentToken();
        this.sessionSource = sessionComponentCache.getComponent(this.sessionHolder);
        // sessionStream and currentMayan end up as the same object, the component's decanSubject,
        // so both name one sign source.
        this.sessionStream = this.sessionSource.decanSubject;
        this.loadingSubject = b0.b.a.k.a.v();
        // The consumer passes true to loadingSubject for each MayanZodiac it receives from the
        // sign stream.
        i<MayanZodiac> q = this.sessionStream.g(new b0.b.a.e.d<MayanZodiac>() {
            @Override
            public void accept(MayanZodiac mayanZodiac) {
                MayanViewModel.this.loadingSubject.h(true);
            }
        }, b0.b.a.f.b.a.c_3, b0.b.a.f.b.a.b, b0.b.a.f.b.a.b);
        // Each MayanZodiac is turned into the value that dataRepository.getMayan returns for that
        // sign.
        i<MayanEntity> q2 = i.adapt(q.switchMapSingle(new e() {
            @Override
            public Object apply(Object obj) {
                MayanZodiac mayanZodiac = (MayanZodiac) obj;
                return dataRepository.getMayan(mayanZodiac);
            }
        })).f(500L, TimeUnit.MILLISECONDS);
        // Loading is set back to false both when a MayanEntity arrives and when a Throwable is
        // reported. Without the error consumer, a failed lookup would leave loadingSubject at
        // true.
        this.mayanEntities = q2.g(new b0.b.a.e.d<MayanEntity>() {
            @Override
            public void accept(MayanEntity mayanEntity) {
                MayanViewModel.this.loadingSubject.h(false);
            }
        }, b0.b.a.f.b.a.c_3, b0.b.a.f.b.a.b, b0.b.a.f.b.a.b).g(b0.b.a.f.b.a.c_3, new b0.b.a.e.d<Throwable>() {
            @Override
            public void accept(Throwable th) {
                MayanViewModel.this.loadingSubject.h(false);
            }
        }, b0.b.a.f.b.a.b, b0.b.a.f.b.a.b);
        this.currentMayan = this.sessionStream;
        // The state flow's value is the converted mayanEntities flow itself, typed Object, so
        // collectors read a flow from it rather than entities.
        this.resultFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(app.ui.RxFlows.asFlow(this.mayanEntities));
    }

    // Releases the session component when the view model is cleared.
    @Override
    public void d() {
        // This is the token created in the constructor; removing under any other token would not
        // match the component taken there.
        this.sessionFactory.removeComponent(this.sessionHolder);
    }
}
