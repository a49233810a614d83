/*
 * Shows the Mayan horoscope for the sign held in the view model's sessionStream. onCreate adds two
 * subscriptions to disposables: loading flags drive a blurred overlay fade, and each MayanEntity
 * is joined with the sign to fill the image, name, title and text. The share button starts a
 * separate subscription kept in shareDisposable. The arrow buttons call nextSign and previousSign;
 * these change the sign only when the subscription flag is true, and otherwise open the
 * subscription screen with source "mayan". onDestroy clears disposables, the share subscription
 * and any running animator, so all three must be stored in these fields.
 */
package com.jalmevik.daily.horoscope.activity.mayan;

import a0.a.a.c.c.c;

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

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.di.ViewIds;
import app.analytics.events.AnalyticsEvent.MayanStarted;
import app.zodiac.MayanZodiac;
import app.mayan.MayanBaseActivity;
import app.mayan.MayanDetailsMapper;
import app.mayan.MayanLoadingHider;
import app.mayan.MayanSignLoader;

import b0.b.a.b.i;
import b0.b.a.b.o;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.db.entities.MayanEntity;

import kotlin.Lazy;
import e0.h;
import e0.r.b.j;
import e0.r.b.p;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import y.s.y_2;

public final class MayanActivity extends MayanBaseActivity {
    /**
     * Filled on the first lookup; maps view ids to views for _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * The overlay fade now running, if any; the loading handler cancels it before it starts
     * another, and onDestroy cancels it.
     */
    public ObjectAnimator animator;
    /**
     * Holds the loading and data subscriptions and each pending hide step; onDestroy calls d() on
     * it.
     */
    public final b0.b.a.c.a disposables = new b0.b.a.c.a();
    /**
     * The last share subscription, kept apart from disposables so a new share click can end the
     * previous one.
     */
    public b0.b.a.c.b shareDisposable;
    public final Lazy viewModel;

    public MayanActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // The view model is built lazily by y_2 from the MayanViewModel class and the two
        // providers, on the first getViewModel call.
        this.viewModel = new y_2<>(p.a(MayanViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }

    public final MayanViewModel getViewModel() {
        return (MayanViewModel) this.viewModel.getValue();
    }

    /**
     * Static route the anonymous listeners below use to reach the view model.
     */
    public static final MayanViewModel access$getViewModel$p(MayanActivity mayanActivity) {
        return mayanActivity.getViewModel();
    }

    /**
     * A view found once is served from the map afterwards; a null result is stored too but counts
     * as a miss, so a missing id is looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mayan);
        z((Toolbar) _$_findCachedViewById(ViewIds.toolbar));
        y.b.k.a w = w();
        if (w != null) {
            w.m(true);
        }
        // Title text comes from the view model's getLabel, not straight from resources.
        setTitle(getViewModel().getLabel(R.string.mayan_horoscope));
        b0.b.a.c.a loadingDisposables = this.disposables;
        b0.b.a.c.b loadingDisposable = getViewModel().loadingSubject.n(b0.b.a.a.a.a.b()).p(new b0.b.a.e.d() {
            // Subscription started for the latest false flag; kept so the next flag can take it
            // out of disposables before it runs.
            private b0.b.a.c.b pendingTimer;

            @Override
            public void accept(Object obj) {
                Boolean bool = (Boolean) obj;
                // Each new flag first stops the running fade and drops the earlier hide step, so a
                // quick true, false, true cannot leave a hide step running after the overlay shows
                // again.
                ObjectAnimator previousAnimator = MayanActivity.this.animator;
                if (previousAnimator != null) {
                    previousAnimator.cancel();
                }
                MayanActivity.this.animator = null;
                if (this.pendingTimer != null) {
                    MayanActivity.this.disposables.remove(this.pendingTimer);
                    this.pendingTimer = null;
                }
                j.d(bool, "it");
                // True: blur the scroll view into blurView, make the overlay visible and fade it
                // in from alpha 0 to 1.
                if (bool.booleanValue()) {
                    // Blur the scrolled content into the background of the loading overlay
                    jp.wasabeef.blurry.Blurry.Composer blur = jp.wasabeef.blurry.Blurry.with(MayanActivity.this);
                    blur.radius(25);
                    blur.async();
                    blur.capture((NestedScrollView) MayanActivity.this._$_findCachedViewById(ViewIds.scrollView)).into((ImageView) MayanActivity.this._$_findCachedViewById(ViewIds.blurView));
                    FrameLayout frameLayout = (FrameLayout) MayanActivity.this._$_findCachedViewById(ViewIds.loadingView);
                    j.d(frameLayout, "loadingView");
                    frameLayout.setVisibility(View.VISIBLE);
                    MayanActivity mayanActivity = MayanActivity.this;
                    mayanActivity.animator = ObjectAnimator.ofFloat((FrameLayout) mayanActivity._$_findCachedViewById(ViewIds.loadingView), "alpha", 0.0f, 1.0f);
                    ObjectAnimator objectAnimator5 = MayanActivity.this.animator;
                    if (objectAnimator5 != null) {
                        // The fade-in takes 120 ms and decelerates, against 200 ms for the
                        // fade-out.
                        objectAnimator5.setDuration(120L);
                    }
                    ObjectAnimator objectAnimator6 = MayanActivity.this.animator;
                    if (objectAnimator6 != null) {
                        objectAnimator6.setInterpolator(new DecelerateInterpolator());
                    }
                    ObjectAnimator objectAnimator7 = MayanActivity.this.animator;
                    if (objectAnimator7 != null) {
                        objectAnimator7.start();
                    }
                } else {
                    MayanActivity mayanActivity2 = MayanActivity.this;
                    // False: fade from alpha 1 to 0; the overlay stays VISIBLE here, and the step
                    // after the wait below handles it.
                    mayanActivity2.animator = ObjectAnimator.ofFloat((FrameLayout) mayanActivity2._$_findCachedViewById(ViewIds.loadingView), "alpha", 1.0f, 0.0f);
                    ObjectAnimator objectAnimator2 = MayanActivity.this.animator;
                    if (objectAnimator2 != null) {
                        objectAnimator2.setDuration(200L);
                    }
                    ObjectAnimator objectAnimator3 = MayanActivity.this.animator;
                    if (objectAnimator3 != null) {
                        objectAnimator3.setInterpolator(new AccelerateInterpolator());
                    }
                    ObjectAnimator objectAnimator4 = MayanActivity.this.animator;
                    if (objectAnimator4 != null) {
                        objectAnimator4.start();
                    }
                    b0.b.a.c.a timerDisposables = MayanActivity.this.disposables;
                    // The wait is 200 milliseconds, the same as the fade-out, so MayanLoadingHider
                    // gets the activity once the fade has played.
                    b0.b.a.c.b timerDisposable = i.t(200L, TimeUnit.MILLISECONDS).n(b0.b.a.a.a.a.b()).p(new MayanLoadingHider<>(MayanActivity.this), b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
                    j.d(timerDisposable, "Observable.timer(200, Ti\u2026                        }");
                    c.n0(timerDisposables, timerDisposable);
                    // Remembered so the next flag can cancel this step before it fires.
                    this.pendingTimer = timerDisposable;
                }
            }
        }, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
        j.d(loadingDisposable, "viewModel.loadingSubject\u2026          }\n            }");
        c.n0(loadingDisposables, loadingDisposable);
        b0.b.a.c.a dataDisposables = this.disposables;
        // Each MayanEntity is wrapped with i.l and joined with sessionStream through i.e and
        // b0.b.a.g.c.a; the accept below reads the result as a pair with the sign first and the
        // entity second.
        b0.b.a.c.b dataDisposable = getViewModel().mayanEntities.n(b0.b.a.a.a.a.b()).i(new b0.b.a.e.e() {
            @Override
            public Object apply(Object obj) {
                MayanEntity mayanEntity = (MayanEntity) obj;
                b0.b.a.k.a signSubject = MayanActivity.access$getViewModel$p(MayanActivity.this).sessionStream;
                j.d(signSubject, "viewModel.mayanSignSubject");
                i entityObservable = i.l(mayanEntity);
                j.d(entityObservable, "Observable.just(it)");
                j.f(signSubject, "source1");
                j.f(entityObservable, "source2");
                i combined = i.e(signSubject, entityObservable, b0.b.a.g.c.a);
                j.b(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
                return combined;
            }
        }).p(new b0.b.a.e.d() {
            @Override
            public void accept(Object obj) {
                // Each pair refreshes the sign image, name, title and text from the sign and
                // entity it carries.
                h pair = (h) obj;
                MayanViewModel model = MayanActivity.access$getViewModel$p(MayanActivity.this);
                Object first = pair.g;
                j.d(first, "it.first");
                MayanZodiac sign = (MayanZodiac) first;
                String details = ((MayanEntity) pair.h).getDetails();
                // A null details value becomes an empty string so mayanShare always gets a body.
                if (details == null) {
                    details = "";
                }
                if (model == null) {
                    throw null;
                }
                j.e(sign, "sign");
                j.e(details, "body");
                // Adds the shown reading to the app index on every emission, not only the first.
                model.branchRepository.mayanShare(sign, details).share(MayanActivity.this);
                n.i.a.e.f.s.e.Z0((ImageView) MayanActivity.this._$_findCachedViewById(ViewIds.signImage)).u(((MayanZodiac) pair.g).iconRes).M((ImageView) MayanActivity.this._$_findCachedViewById(ViewIds.signImage));
                TextView textView = (TextView) MayanActivity.this._$_findCachedViewById(ViewIds.horoscopeSelect);
                j.d(textView, "horoscopeSelect");
                // The sign name is resolved through getLabel from the sign's nameRes.
                textView.setText(MayanActivity.this.getViewModel().getLabel(((MayanZodiac) pair.g).nameRes));
                TextView textView2 = (TextView) MayanActivity.this._$_findCachedViewById(ViewIds.horoscopeContent);
                j.d(textView2, "horoscopeContent");
                textView2.setText(((MayanEntity) pair.h).getDetails());
                TextView textView3 = (TextView) MayanActivity.this._$_findCachedViewById(ViewIds.horoscopeTitle);
                j.d(textView3, "horoscopeTitle");
                // The title is made visible only when the first entity arrives.
                textView3.setVisibility(View.VISIBLE);
                TextView textView4 = (TextView) MayanActivity.this._$_findCachedViewById(ViewIds.horoscopeTitle);
                j.d(textView4, "horoscopeTitle");
                textView4.setText(((MayanEntity) pair.h).getTitle());
            }
        }, ErrorLogger.INSTANCE, b0.b.a.f.b.a.b);
        j.d(dataDisposable, "viewModel.dataSubject\n  \u2026eption(it)\n            })");
        c.n0(dataDisposables, dataDisposable);
        ((FrameLayout) _$_findCachedViewById(ViewIds.loadingView)).setOnClickListener(NoOpClickListener.INSTANCE);
        ((ImageButton) _$_findCachedViewById(ViewIds.horoscopeSelectLeft)).setOnClickListener(new HoroscopeNavClickListener(0, this));
        ((ImageButton) _$_findCachedViewById(ViewIds.horoscopeSelectRight)).setOnClickListener(new HoroscopeNavClickListener(1, this));
        // By this point loadingView has a NoOpClickListener, and the left and right arrows use
        // actions 0 and 1.
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(ViewIds.shareButton);
        j.d(materialButton, "shareButton");
        materialButton.setText(getViewModel().getLabel(R.string.button_share));
        ((MaterialButton) _$_findCachedViewById(ViewIds.shareButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Any earlier share subscription gets f() before it is replaced, as onDestroy does
                // for the last one.
                b0.b.a.c.b previousShare = MayanActivity.this.shareDisposable;
                if (previousShare != null) {
                    previousShare.f();
                }
                MayanActivity mayanActivity = MayanActivity.this;
                MayanViewModel model = mayanActivity.getViewModel();
                // Share text comes from the current sign through MayanSignLoader and
                // MayanDetailsMapper, not from the views on screen.
                o shareText = model.sessionStream.i(new MayanSignLoader<>(model)).s(1L).n(b0.b.a.a.a.a.b()).o().e(new MayanDetailsMapper<>(model));
                j.d(shareText, "mayanSignSubject\n       \u2026ails ?: \"\")\n            }");
                mayanActivity.shareDisposable = shareText.f(b0.b.a.a.a.a.b()).g(new b0.b.a.e.d() {
                    @Override
                    public void accept(Object obj) {
                        String str = (String) obj;
                        // Plain-text ACTION_SEND wrapped in a chooser with no title.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", str);
                        intent.setType("text/plain");
                        MayanActivity.this.startActivity(Intent.createChooser(intent, null));
                    }
                }, IgnoreErrorConsumer.INSTANCE);
            }
        });
        MaterialButton materialButton2 = (MaterialButton) _$_findCachedViewById(ViewIds.nextHoroscopeButton);
        j.d(materialButton2, "nextHoroscopeButton");
        // The bottom button is labelled for the druid horoscope and uses action 2, which opens
        // DruidsActivity and finishes this screen.
        materialButton2.setText(getViewModel().getLabel(R.string.label_druid_horoscope));
        ((MaterialButton) _$_findCachedViewById(ViewIds.nextHoroscopeButton)).setOnClickListener(new HoroscopeNavClickListener(2, this));
        // bundle is null only on a fresh start, not after recreation, so MayanStarted is logged
        // once per fresh start.
        if (bundle == null) {
            MayanViewModel viewModel2 = getViewModel();
            MayanStarted mayanStarted = MayanStarted.INSTANCE;
            if (viewModel2 == null) {
                throw null;
            }
            j.e(mayanStarted, "event");
            viewModel2.eventController.logEvent(mayanStarted);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the loading and data subscriptions together with any pending hide step.
        this.disposables.d();
        // The share subscription sits outside disposables, so it is ended here on its own.
        b0.b.a.c.b disposable = this.shareDisposable;
        if (disposable != null) {
            disposable.f();
        }
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        j.e(menuItem, "item");
        // The toolbar home button closes the screen; the item is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Without an active subscription flag, opens the subscription screen with source "mayan" and
     * leaves the sign unchanged. Otherwise it steps to the next index, wrapping to 0 past the
     * index of the last enum value: with a last index of N, N goes to 0 and 3 goes to 4. When the
     * subject holds no current sign, nothing is sent.
     */
    public static final void nextSign(MayanActivity mayanActivity) {
        if (!((Boolean) mayanActivity.getViewModel().payrollRepository.subscriptionFlag.getValue()).booleanValue()) {
            MayanViewModel model = mayanActivity.getViewModel();
            if (model == null) {
                throw null;
            }
            j.e(mayanActivity, "activity");
            j.e("mayan", "source");
            model.subscriptionRepository.openSubscription(mayanActivity, "mayan");
            return;
        }
        b0.b.a.k.a<MayanZodiac> signSubject = mayanActivity.getViewModel().sessionStream;
        MayanZodiac.Companion companion = MayanZodiac.Companion;
        b0.b.a.k.a<MayanZodiac> currentSubject = mayanActivity.getViewModel().sessionStream;
        j.d(currentSubject, "viewModel.mayanSignSubject");
        MayanZodiac current = currentSubject.x();
        if (current != null) {
            j.e(current, "current");
            int i = current.index + 1;
            MayanZodiac[] values = MayanZodiac.values();
            if (i > values[values.length - 1].index) {
                i = 0;
            }
            // The resolved sign goes back into the same sessionStream that the data and share
            // streams read from.
            signSubject.h(companion.fromIndex(i));
        }
    }

    /**
     * Same subscription check as nextSign, stepping down instead: index 0 wraps to the index of
     * the last enum value, and 4 goes to 3. With no current sign, nothing is sent.
     */
    public static final void previousSign(MayanActivity mayanActivity) {
        if (!((Boolean) mayanActivity.getViewModel().payrollRepository.subscriptionFlag.getValue()).booleanValue()) {
            MayanViewModel model = mayanActivity.getViewModel();
            if (model == null) {
                throw null;
            }
            j.e(mayanActivity, "activity");
            j.e("mayan", "source");
            model.subscriptionRepository.openSubscription(mayanActivity, "mayan");
            return;
        }
        b0.b.a.k.a<MayanZodiac> signSubject = mayanActivity.getViewModel().sessionStream;
        MayanZodiac.Companion companion = MayanZodiac.Companion;
        b0.b.a.k.a<MayanZodiac> currentSubject = mayanActivity.getViewModel().sessionStream;
        j.d(currentSubject, "viewModel.mayanSignSubject");
        MayanZodiac current = currentSubject.x();
        if (current != null) {
            j.e(current, "current");
            int i = current.index - 1;
            if (i < 0) {
                MayanZodiac[] values = MayanZodiac.values();
                i = values[values.length - 1].index;
            }
            signSubject.h(companion.fromIndex(i));
        }
    }
}
