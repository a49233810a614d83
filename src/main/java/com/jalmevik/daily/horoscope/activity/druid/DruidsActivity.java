/*
 * Shows the Druid horoscope for the sign held by DruidsViewModel, with a blurred loading overlay,
 * a share button, and arrows for moving between signs. onCreate subscribes to the view model's
 * entry stream and pairs each entry with the current sign to fill the sign name and horoscope
 * text. It also subscribes to the loading flag, which fades the overlay in and out. Both
 * subscriptions and each hide timer live in one CompositeDisposable that onDestroy clears, along
 * with the running animator and any share request. The arrow buttons go through selectPreviousSign
 * and selectNextSign. These change the sign only when the subscription flag is true and otherwise
 * open the subscription screen.
 */
package com.jalmevik.daily.horoscope.activity.druid;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import app.di.ViewIds;
import app.analytics.events.AnalyticsEvent;
import app.zodiac.DruidZodiac;

import b0.b.a.g.c;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.db.entities.DruidsEntity;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.di.druid.DruidsBaseActivity;
import app.di.druid.DruidsHoroscopeMapper;
import app.di.druid.DruidsLoadingConsumer;
import app.di.druid.DruidsSignCombiner;

public final class DruidsActivity extends DruidsBaseActivity {
   /**
    * Created on first getValue from ViewModelStoreProvider and ViewModelFactoryProvider, so the
    * view model lives in this activity's ViewModelStore and is reused when the activity is
    * recreated.
    */
   public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DruidsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
   /**
    * The overlay fade that is currently running. Each loading value cancels it before starting a
    * new one, and onDestroy cancels it too.
    */
   public ObjectAnimator loadingAnimator;
   public final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * The latest share request. A new click or onDestroy disposes it, so at most one share is in
    * flight.
    */
   public Disposable shareDisposable;
   /**
    * Views found so far, keyed by id. The map is created on first use by _$_findCachedViewById.
    */
   public HashMap _$_findViewCache;

   /**
    * Static accessor that the anonymous classes below use to reach the view model.
    */
   public static final DruidsViewModel obtainViewModel(DruidsActivity activity) {
      return activity.getViewModel();
   }

   public final DruidsViewModel getViewModel() {
      return (DruidsViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_druids);
      this.setSupportActionBar((Toolbar)this._$_findCachedViewById(ViewIds.toolbar));
      ActionBar supportActionBar = this.getSupportActionBar();
      if(supportActionBar != null) {
         supportActionBar.setDisplayHomeAsUpEnabled(true);
      }

      this.setTitle(this.getViewModel().getLabel(R.string.label_druid_horoscope));
      CompositeDisposable composite = this.disposables;
      // Each loaded entry is paired with the currently selected sign.
      Disposable subscription = this.getViewModel().dataObservable.observeOn(AndroidSchedulers.mainThread()).switchMap(new Function<DruidsEntity, Observable<Pair<DruidZodiac, DruidsEntity>>>() {
         @Override
         public Observable<Pair<DruidZodiac, DruidsEntity>> apply(DruidsEntity entity) {
            // Through switchMap, each new entry replaces the previous combination. combineLatest
            // emits once the sign stream has a value, then again on each later sign value while
            // this entry is current.
            b0.b.a.k.a<DruidZodiac> signSubject = obtainViewModel(DruidsActivity.this).druidsSignSubject;
            Observable<DruidsEntity> entityObservable = Observable.just(entity);
            return Observable.combineLatest(signSubject, entityObservable, Pair::new);
         }
      }).subscribe(new Consumer<Pair<DruidZodiac, DruidsEntity>>() {
         @Override
         public void accept(Pair<DruidZodiac, DruidsEntity> pair) {
            DruidsViewModel model = obtainViewModel(DruidsActivity.this);
            DruidZodiac sign = pair.getFirst();
            String body;
            // A missing common horoscope gives an empty share body, while the displayed text
            // further down is set to null instead.
            String commonHoroscope = pair.getSecond().getCommonHoroscope();
            if(commonHoroscope != null) {
               body = n.i.a.e.f.s.e.S0(commonHoroscope, DruidsActivity.this.getViewModel().getContext());
            } else {
               body = "";
            }

            model.branchRepository.druidShare(sign, body).share(DruidsActivity.this);
            n.i.a.e.f.s.e.Z0((ImageView)DruidsActivity.this._$_findCachedViewById(ViewIds.signImage)).u(pair.getFirst().iconRes).M((ImageView)DruidsActivity.this._$_findCachedViewById(ViewIds.signImage));
            TextView horoscopeSelect = (TextView)DruidsActivity.this._$_findCachedViewById(ViewIds.horoscopeSelect);
            horoscopeSelect.setText(DruidsActivity.this.getViewModel().getLabel(pair.getFirst().nameRes));
            TextView horoscopeContent = (TextView)DruidsActivity.this._$_findCachedViewById(ViewIds.horoscopeContent);
            String content;
            String contentHoroscope = pair.getSecond().getCommonHoroscope();
            if(contentHoroscope != null) {
               content = n.i.a.e.f.s.e.S0(contentHoroscope, DruidsActivity.this.getViewModel().getContext());
            } else {
               content = null;
            }

            horoscopeContent.setText(content);
         }
      }, ErrorLogger.INSTANCE, Functions.EMPTY_ACTION);
      a0.a.a.c.c.c.n0(composite, subscription);
      composite = this.disposables;
      // Each loading value first tears down the previous fade and any pending hide timer. So if
      // true arrives within 200 ms of a false, the timer never fires and the overlay fades back
      // in.
      subscription = this.getViewModel().loadingSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
         // Timer started by the last false value, kept so the next value can take it out of the
         // composite.
         private Disposable pendingTimer;

         @Override
         public void accept(Boolean loading) {
            ObjectAnimator animator = DruidsActivity.this.loadingAnimator;
            if(animator != null) {
               animator.cancel();
            }

            DruidsActivity.this.loadingAnimator = null;
            if(this.pendingTimer != null) {
               // CompositeDisposable.remove also disposes the timer, so its callback does not run.
               DruidsActivity.this.disposables.remove(this.pendingTimer);
               this.pendingTimer = null;
            }

            if(loading) {
               // Blur the scrolled content into the background of the loading overlay.
               jp.wasabeef.blurry.Blurry.Composer blurComposer = jp.wasabeef.blurry.Blurry.with(DruidsActivity.this);
               // A blur radius of 25 is applied, and async() lets the blur of the scroll view be
               // computed asynchronously before it is drawn into blurView.
               blurComposer.radius(25);
               blurComposer.async();
               blurComposer.capture((NestedScrollView)DruidsActivity.this._$_findCachedViewById(ViewIds.scrollView)).into((ImageView)DruidsActivity.this._$_findCachedViewById(ViewIds.blurView));
               FrameLayout loadingView = (FrameLayout)DruidsActivity.this._$_findCachedViewById(ViewIds.loadingView);
               // The overlay must be visible before its alpha animates from 0
               // to 1.
               loadingView.setVisibility(View.VISIBLE);
               DruidsActivity activity = DruidsActivity.this;
               // Fade-in runs alpha from 0 to 1 over 120 ms and decelerates, so the overlay
               // appears quickly.
               activity.loadingAnimator = ObjectAnimator.ofFloat((FrameLayout)activity._$_findCachedViewById(ViewIds.loadingView), "alpha", new float[]{0.0F, 1.0F});
               animator = DruidsActivity.this.loadingAnimator;
               if(animator != null) {
                  animator.setDuration(120L);
               }

               animator = DruidsActivity.this.loadingAnimator;
               if(animator != null) {
                  animator.setInterpolator(new DecelerateInterpolator());
               }

               animator = DruidsActivity.this.loadingAnimator;
               if(animator != null) {
                  animator.start();
               }
            } else {
               DruidsActivity activity = DruidsActivity.this;
               // Fade-out runs alpha from 1 to 0 over 200 ms and accelerates.
               activity.loadingAnimator = ObjectAnimator.ofFloat((FrameLayout)activity._$_findCachedViewById(ViewIds.loadingView), "alpha", new float[]{1.0F, 0.0F});
               animator = DruidsActivity.this.loadingAnimator;
               if(animator != null) {
                  animator.setDuration(200L);
               }

               animator = DruidsActivity.this.loadingAnimator;
               if(animator != null) {
                  animator.setInterpolator(new AccelerateInterpolator());
               }

               animator = DruidsActivity.this.loadingAnimator;
               if(animator != null) {
                  animator.start();
               }

               // Finish the overlay once the fade-out is over.
               CompositeDisposable timerComposite = DruidsActivity.this.disposables;
               // The 200 ms delay equals the fade-out duration, so DruidsLoadingConsumer runs once
               // the overlay has reached alpha 0. Adding the timer to the composite lets onDestroy
               // or the next loading value cancel it.
               Disposable timerSubscription = Observable.timer(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DruidsLoadingConsumer<>(DruidsActivity.this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
               a0.a.a.c.c.c.n0(timerComposite, timerSubscription);
               this.pendingTimer = timerSubscription;
            }

         }
      }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
      a0.a.a.c.c.c.n0(composite, subscription);
      // Swallow clicks so the content under the loading overlay stays inert.
      ((FrameLayout)this._$_findCachedViewById(ViewIds.loadingView)).setOnClickListener(NoOpClickListener.INSTANCE);
      MaterialButton shareButton = (MaterialButton)this._$_findCachedViewById(ViewIds.shareButton);
      shareButton.setText(this.getViewModel().getLabel(R.string.button_share));
      ((MaterialButton)this._$_findCachedViewById(ViewIds.shareButton)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // A share request still waiting from an earlier tap is disposed, so repeated taps lead
            // to one chooser.
            Disposable previous = DruidsActivity.this.shareDisposable;
            if(previous != null) {
               previous.dispose();
            }

            DruidsActivity activity = DruidsActivity.this;
            DruidsViewModel model = activity.getViewModel();
            // take(1) keeps only the first value of the sign-based chain and singleOrError turns
            // it into a Single. If the chain completes without a value, the Single fails and the
            // error goes to the error handler.
            Single shareText = model.druidsSignSubject.switchMap(new DruidsSignCombiner<>(model)).take(1L).observeOn(AndroidSchedulers.mainThread()).singleOrError().flatMap(new DruidsHoroscopeMapper<>(model));
            activity.shareDisposable = shareText.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
               @Override
               public void accept(String text) {
                  // A plain-text ACTION_SEND wrapped in a chooser with no title, so the user picks
                  // the receiving app.
                  Intent intent = new Intent("android.intent.action.SEND");
                  intent.putExtra("android.intent.extra.TEXT", text);
                  intent.setType("text/plain");
                  DruidsActivity.this.startActivity(Intent.createChooser(intent, null));
               }
            }, ErrorIgnorer.INSTANCE);
         }
      });
      ((ImageButton)this._$_findCachedViewById(ViewIds.horoscopeSelectLeft)).setOnClickListener(new NavigationClickListener(0, this));
      ((ImageButton)this._$_findCachedViewById(ViewIds.horoscopeSelectRight)).setOnClickListener(new NavigationClickListener(1, this));
      // This button is labelled with the Japanese horoscope, and code 2 of NavigationClickListener
      // opens JapaneseActivity and finishes this screen.
      MaterialButton nextHoroscopeButton = (MaterialButton)this._$_findCachedViewById(ViewIds.nextHoroscopeButton);
      nextHoroscopeButton.setText(this.getViewModel().getLabel(R.string.label_japanese_horoscope));
      ((MaterialButton)this._$_findCachedViewById(ViewIds.nextHoroscopeButton)).setOnClickListener(new NavigationClickListener(2, this));
      // The event is logged only on a fresh start. A recreated activity receives a non-null saved
      // state, so it does not log DruidsStarted again.
      if(savedInstanceState == null) {
         DruidsViewModel model = this.getViewModel();
         AnalyticsEvent.DruidsStarted event = AnalyticsEvent.DruidsStarted.INSTANCE;
         model.eventController.logEvent(event);
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // clear() disposes both subscriptions and any pending hide timer, and the composite stays
      // usable afterwards.
      this.disposables.clear();
      ObjectAnimator animator = this.loadingAnimator;
      if(animator != null) {
         animator.cancel();
      }

      Disposable share = this.shareDisposable;
      if(share != null) {
         share.dispose();
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar's up arrow closes this screen. The item is still passed to the superclass, and
      // its result is returned.
      if(item.getItemId() == android.R.id.home) {
         this.finish();
      }

      return super.onOptionsItemSelected(item);
   }

   /**
    * Finds each view once and caches it by id. A null result is stored but reads back as absent,
    * so a missing id is searched for again on every call.
    */
   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   // Subscribers step back one sign, wrapping to the last; others are sent to the subscription screen.
   public static final void selectPreviousSign(DruidsActivity activity) {
      if(((Boolean)activity.getViewModel().payrollRepository.subscriptionFlag.getValue()).booleanValue()) {
         b0.b.a.k.a<DruidZodiac> signSubject = activity.getViewModel().druidsSignSubject;
         DruidZodiac.Companion companion = DruidZodiac.Companion;
         DruidZodiac current = activity.getViewModel().druidsSignSubject.x();
         if(current != null) {
            // Example: if the current index is 0, it becomes -1 and is replaced by the index of
            // the last constant in DruidZodiac.values(). If current is null, nothing is selected.
            int index = current.index - 1;
            if(index < 0) {
               DruidZodiac[] signs = DruidZodiac.values();
               index = signs[signs.length - 1].index;
            }

            signSubject.h(companion.fromIndex(index));
         }
      } else {
         DruidsViewModel model = activity.getViewModel();
         model.subscriptionRepository.openSubscription(activity, "druids");
      }

   }

   // Subscribers step forward one sign, wrapping to the first; others are sent to the subscription screen.
   public static final void selectNextSign(DruidsActivity activity) {
      if(((Boolean)activity.getViewModel().payrollRepository.subscriptionFlag.getValue()).booleanValue()) {
         b0.b.a.k.a<DruidZodiac> signSubject = activity.getViewModel().druidsSignSubject;
         DruidZodiac.Companion companion = DruidZodiac.Companion;
         DruidZodiac current = activity.getViewModel().druidsSignSubject.x();
         if(current != null) {
            // Example: if the last constant's index is L, a current index of L gives L+1, which is
            // greater than L and wraps to 0. Any lower index just moves up by one.
            int index = current.index + 1;
            DruidZodiac[] signs = DruidZodiac.values();
            signSubject.h(companion.fromIndex(index > signs[signs.length - 1].index ? 0 : index));
         }
      } else {
         DruidsViewModel model = activity.getViewModel();
         model.subscriptionRepository.openSubscription(activity, "druids");
      }

   }
}
