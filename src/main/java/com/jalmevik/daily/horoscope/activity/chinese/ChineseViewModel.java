/*
 * Exposes the Chinese horoscope entry for the sign held in a shared session component, plus a
 * loading flag that a screen can watch. The constructor takes the sign stream from the session and
 * maps each sign to one repository lookup. It wraps the result so loadingSubject turns true when a
 * sign arrives and false when an entry or error comes out. Nothing runs until dataObservable is
 * subscribed, and loadingSubject only changes while it is. onCleared hands the same token back to
 * the cache that supplied the session.
 */
package com.jalmevik.daily.horoscope.activity.chinese;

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
import app.zodiac.ChineseZodiac;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import com.jalmevik.daily.horoscope.db.entities.ChineseEntity;

import java.util.concurrent.TimeUnit;

public final class ChineseViewModel extends LocaleStringProvider {
   public final Observable<ChineseEntity> dataObservable;
   public final HoroscopeRepository dataRepository;
   public final DeepLinkFactory branchRepository;
   public final AnalyticsTracker eventController;
   public final PayrollKtxRepository payrollRepository;
   public final SubscriptionLauncher subscriptionRepository;
   public final BehaviorSubject<Boolean> loadingSubject;
   public final b0.b.a.k.a<ChineseZodiac> chineseSignSubject;
   public final ZodiacProfile session;
   public final SessionComponentCache sessionFactory;
   /**
    * Identifies this view model's session component: this one instance is passed to getComponent
    * in the constructor and to removeComponent in onCleared.
    */
   public final ComponentToken disposables;

   public ChineseViewModel(SessionComponentCache sessionFactory, HoroscopeRepository dataRepository, DeepLinkFactory branchRepository, PayrollKtxRepository payrollRepository, AnalyticsTracker eventController, SubscriptionLauncher subscriptionRepository, LocaleRepository localeRepository) {
      super(localeRepository);
      this.sessionFactory = sessionFactory;
      this.dataRepository = dataRepository;
      this.branchRepository = branchRepository;
      this.payrollRepository = payrollRepository;
      this.eventController = eventController;
      this.subscriptionRepository = subscriptionRepository;
      this.disposables = new ComponentToken();
      this.session = sessionFactory.getComponent(this.disposables);
      this.chineseSignSubject = this.session.monthSubject;
      // A BehaviorSubject, so a screen that subscribes late still gets the last loading value at
      // once.
      this.loadingSubject = BehaviorSubject.create();
      // Every sign change shows the loading state until its entry arrives or fails.
      Observable<ChineseEntity> pending = this.chineseSignSubject.doOnNext(new Consumer<ChineseZodiac>() {
         @Override
         public void accept(ChineseZodiac sign) {
            loadingSubject.onNext(Boolean.TRUE);
         }
      }).switchMap(new Function<ChineseZodiac, Observable<ChineseEntity>>() {
         @Override
         public Observable<ChineseEntity> apply(ChineseZodiac sign) {
            // switchMap drops the lookup for an earlier sign once a newer sign arrives. If sign A
            // is still loading when sign B comes in, only B's entry is emitted.
            return dataRepository.getChinese(sign).toObservable();
         }
      }).debounce(500L, TimeUnit.MILLISECONDS);
      // The 500 ms debounce runs before this point, so an entry is only passed on after half a
      // second with no newer entry. The flag therefore clears at least 500 ms after the entry
      // arrives.
      Consumer<ChineseEntity> onLoaded = new Consumer<ChineseEntity>() {
         @Override
         public void accept(ChineseEntity entity) {
            loadingSubject.onNext(Boolean.FALSE);
         }
      };
      // An error ends the stream. The flag is reset first so the loading state does not stick, and
      // no further signs are looked up unless the observable is subscribed again.
      this.dataObservable = pending.doOnNext(onLoaded).doOnError(new Consumer<Throwable>() {
         @Override
         public void accept(Throwable error) {
            loadingSubject.onNext(Boolean.FALSE);
         }
      });
   }

   @Override
   public void onCleared() {
      this.sessionFactory.removeComponent(this.disposables);
   }
}
