/*
 * Looks up compatibility data for a pair of signs and brackets each lookup with calls on
 * loadingSubject. signHe and signShe start from the same sign. combineLatest turns every change of
 * either one into a pair, and each pair is passed to HoroscopeRepository.getCompatibility.
 * compatibilityStream is only assembled here and does nothing until something subscribes. The
 * session profile is taken with a ComponentToken and released with the same token in onCleared.
 */
package com.jalmevik.daily.horoscope.activity.main.compatibility;

import app.analytics.events.AnalyticsTracker;
import n.a.a.a.d.notify.ZodiacProfile;
import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.payroll.billing.PayrollKtxRepository;
import app.session.component.ComponentToken;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.sharing.DeepLinkFactory;
import app.ui.LocaleStringProvider;
import app.zodiac.WesternZodiac;

import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

public final class CompatibilityViewModel extends LocaleStringProvider {

    public final b0.b.a.k.a<Boolean> loadingSubject;
    public final Observable<CompatibilityEntity> compatibilityStream;
    public final Flow<Boolean> premiumFlow;
    public final SessionComponentCache sessionFactory;
    public final HoroscopeRepository dataRepository;
    public final DeepLinkFactory branchRepository;
    public final PayrollKtxRepository payrollRepository;
    public final AnalyticsTracker eventController;
    public final SubscriptionLauncher subscriptionRepository;
    public final ComponentToken disposables;
    public final ZodiacProfile sessionRepository;
    public final b0.b.a.k.a<WesternZodiac> signHe;
    public final b0.b.a.k.a<WesternZodiac> signShe;

    public CompatibilityViewModel(SessionComponentCache sessionFactory, HoroscopeRepository dataRepository,
        DeepLinkFactory branchRepository, PayrollKtxRepository payrollRepository,
        AnalyticsTracker eventController, SubscriptionLauncher subscriptionRepository, LocaleRepository localeRepository) {
        super(localeRepository);
        this.sessionFactory = sessionFactory;
        this.dataRepository = dataRepository;
        this.branchRepository = branchRepository;
        this.payrollRepository = payrollRepository;
        this.eventController = eventController;
        this.subscriptionRepository = subscriptionRepository;
        this.disposables = new ComponentToken();
        this.sessionRepository = this.sessionFactory.getComponent(this.disposables);
        // Both signs start from the session's sign, or Aries when none is set
        b0.b.a.k.a<WesternZodiac> signSubject = this.sessionRepository.zodiacSubject;
        WesternZodiac sign;
        if ((sign = signSubject.x()) == null) sign = WesternZodiac.ARIES;
        this.signHe = b0.b.a.k.a.w(sign);
        signSubject = this.sessionRepository.zodiacSubject;
        // The same lookup is repeated for signShe, so both start equal: with Leo in the session,
        // both hold Leo.
        if ((sign = signSubject.x()) == null) sign = WesternZodiac.ARIES;
        this.signShe = b0.b.a.k.a.w(sign);
        this.loadingSubject = b0.b.a.k.a.w(false);
        // combineLatest passes signHe first and signShe second, so each pair's first element is
        // signHe's value. No pair is emitted until both sources have emitted.
        Observable<Pair<WesternZodiac, WesternZodiac>> signPairs = Observable.combineLatest(this.signHe, this.signShe, new SignCombiner<>());
        Observable<CompatibilityEntity> compatibilityDismissable = signPairs.doOnNext(new Consumer<Pair<WesternZodiac, WesternZodiac>>() {
            @Override
            public void accept(Pair<WesternZodiac, WesternZodiac> it) {
                // loadingSubject.h(true) is called before every lookup.
                CompatibilityViewModel.this.loadingSubject.h(true);
            }
        })
            .switchMapSingle(new Function<Pair<WesternZodiac, WesternZodiac>, SingleSource<CompatibilityEntity>>() {
                @Override
                public SingleSource<CompatibilityEntity> apply(Pair<WesternZodiac, WesternZodiac> it) {
                    return CompatibilityViewModel.this.dataRepository.getCompatibility(it.getFirst(), it.getSecond());
                }
            });
        Observable<CompatibilityEntity> withUi = compatibilityDismissable.doOnNext(new Consumer<CompatibilityEntity>() {
            @Override
            public void accept(CompatibilityEntity it) {
                // loadingSubject.h(false) follows each delivered result.
                CompatibilityViewModel.this.loadingSubject.h(false);
            }
        });

        // doOnTerminate runs on completion or error. A failed getCompatibility, which errors the
        // whole stream, therefore still ends with h(false).
        Action onTerminate =
            new Action() {
                @Override
                public final void run() {
                    CompatibilityViewModel.this.loadingSubject.h(false);
                }
            };
        this.compatibilityStream = withUi.doOnTerminate(onTerminate);
        this.premiumFlow = this.payrollRepository.subscriptionFlag.getFlow();
    }

    @Override
    public void onCleared() {
        // Releases the session component with the same token used in the constructor.
        this.sessionFactory.removeComponent(this.disposables);
    }
}
