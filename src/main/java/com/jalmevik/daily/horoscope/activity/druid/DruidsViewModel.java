/*
 * Exposes the Druid horoscope entry for the sign held in a shared session component, along with a
 * loading flag and a coroutine Flow built from the same entries. Sign changes pass through
 * switchMap to the repository and then through a 500 ms debounce. loadingSubject is set true as
 * each sign arrives and false once an entry or error gets past the debounce. The chain runs only
 * while subscribed, and each subscription runs its own lookups and loading updates. The component
 * token handed to getComponent is returned to the cache in onCleared.
 */
package com.jalmevik.daily.horoscope.activity.druid;

import app.payroll.billing.PayrollKtxRepository;
import app.ui.LocaleStringProvider;
import n.a.a.a.d.notify.ZodiacProfile;
import app.analytics.events.AnalyticsTracker;
import app.sharing.DeepLinkFactory;
import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.session.component.ComponentToken;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.zodiac.DruidZodiac;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import com.jalmevik.daily.horoscope.db.entities.DruidsEntity;

import java.util.concurrent.TimeUnit;

public final class DruidsViewModel extends LocaleStringProvider {
   public final Observable<DruidsEntity> dataObservable;
   public final HoroscopeRepository dataRepository;
   public final DeepLinkFactory branchRepository;
   public final AnalyticsTracker eventController;
   public final PayrollKtxRepository payrollRepository;
   public final SubscriptionLauncher subscriptionRepository;
   public final BehaviorSubject<Boolean> loadingSubject;
   /**
    * Sign selection taken from the session's signSubject. DruidsActivity combines it with each
    * loaded entry for display and also uses it when sharing.
    */
   public final b0.b.a.k.a<DruidZodiac> druidsSignSubject;
   public final ZodiacProfile session;
   public final SessionComponentCache sessionFactory;
   /**
    * Identifies this view model's session component: the same instance goes to getComponent in the
    * constructor and to removeComponent in onCleared.
    */
   public final ComponentToken disposables;
   /** DruidsResult's content: each loaded entry of the session's Druid sign. */
   public final kotlinx.coroutines.flow.Flow<DruidsEntity> druidDetail;
   /** DruidsResult's step; it becomes CHOSEN when the screen comes back after a sign was chosen. */
   public final kotlinx.coroutines.flow.MutableStateFlow<model.DruidsState> screenState =
           kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(model.DruidsState.of(model.DruidsState.SHOWN));

   @Override
   public void onCleared() {
      this.sessionFactory.removeComponent(this.disposables);
   }

   public DruidsViewModel(SessionComponentCache sessionFactory, HoroscopeRepository dataRepository, DeepLinkFactory branchRepository, PayrollKtxRepository payrollRepository, AnalyticsTracker eventController, SubscriptionLauncher subscriptionRepository, LocaleRepository localeRepository) {
      super(localeRepository);
      this.sessionFactory = sessionFactory;
      this.dataRepository = dataRepository;
      this.branchRepository = branchRepository;
      this.payrollRepository = payrollRepository;
      this.eventController = eventController;
      this.subscriptionRepository = subscriptionRepository;
      this.disposables = new ComponentToken();
      this.session = sessionFactory.getComponent(this.disposables);
      this.druidsSignSubject = this.session.signSubject;
      // A BehaviorSubject, so an observer that subscribes late still receives the last loading
      // value at once.
      this.loadingSubject = BehaviorSubject.create();
      // Every sign change shows the loading state until its entry arrives or fails.
      this.dataObservable = this.druidsSignSubject.doOnNext(new Consumer<DruidZodiac>() {
         @Override
         public void accept(DruidZodiac sign) {
            loadingSubject.onNext(Boolean.TRUE);
         }
      }).switchMap(new Function<DruidZodiac, Observable<DruidsEntity>>() {
         @Override
         public Observable<DruidsEntity> apply(DruidZodiac sign) {
            // switchMap discards an earlier sign's lookup when a newer sign arrives. If sign A is
            // still loading when sign B comes in, only B's entry is emitted.
            return dataRepository.getDruids(sign).toObservable();
         }
      }).debounce(500L, TimeUnit.MILLISECONDS).doOnNext(new Consumer<DruidsEntity>() {
         @Override
         public void accept(DruidsEntity entity) {
            // This runs after the debounce, so the flag clears only once an entry has gone 500 ms
            // without a newer one.
            loadingSubject.onNext(Boolean.FALSE);
         }
      }).doOnError(new Consumer<Throwable>() {
         @Override
         public void accept(Throwable error) {
            // An error ends the stream. The flag is reset so the overlay does not stay up.
            loadingSubject.onNext(Boolean.FALSE);
         }
      });
      // Built from dataObservable, so its entries come from the same switchMap, debounce and
      // loading side effects.
      this.druidDetail = app.ui.RxFlows.asFlow(this.dataObservable);
   }
}
