/*
 * Shows the Chinese horoscope and lets the user step between signs, share the text or move to the
 * Mayan screen. In onCreate the view model's data stream is mapped per entity into a stream of
 * pairs read as it.g (sign) and it.h (entity), and each pair refreshes the icon, name, text and
 * share setup. A second stream of loading flags fades an overlay in over a blurred copy of the
 * scroll view, or out again. Subscriptions are handed to n0 with the composite disposables, whose
 * d() runs in onDestroy.
 */
package com.jalmevik.daily.horoscope.activity.chinese;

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
import app.analytics.events.AnalyticsEvent;
import app.ui.chinese.BaseHiltActivity;
import app.ui.chinese.ChineseBodyMapper;
import app.ui.chinese.LoadingHideConsumer;
import app.ui.chinese.SignHoroscopeMapper;
import app.zodiac.ChineseZodiac;

import b0.b.a.b.i;
import b0.b.a.b.o;
import b0.b.a.e.d;
import b0.b.a.g.c;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.db.entities.ChineseEntity;

import kotlin.Lazy;
import e0.h;
import e0.r.b.j;
import e0.r.b.p;

import androidx.lifecycle.ViewModelLazy;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ChineseActivity extends BaseHiltActivity {
    /**
     * Static accessor used by the anonymous callbacks in onCreate to reach the lazily resolved
     * view model.
     */
    public static final ChineseViewModel viewModelOf(ChineseActivity $this) {
        return $this.getViewModel();
    }

    /**
     * Resolved on the first getValue call from getViewModel, using the store and factory providers
     * given in the constructor.
     */
    public final Lazy viewModel$delegate;
    public final b0.b.a.c.a disposables;
    /**
     * Held apart from disposables so each share click can dispose the previous share request
     * before starting a new one, and so onDestroy can dispose it.
     */
    public b0.b.a.c.b shareDisposable;
    /**
     * The fade currently running on loadingView; each new loading value cancels it before
     * replacing it, and onDestroy cancels it too.
     */
    public ObjectAnimator animator;

    /**
     * Steps the selected sign back by one when subscriptionFlag holds true, otherwise calls
     * openSubscription with "chinese". The cast and negation unbox the flag value, so a null value
     * throws NullPointerException.
     */
    public static final void previousSign(ChineseActivity $this) {
        if (!(Boolean) $this.getViewModel().payrollRepository.subscriptionFlag.getValue()) {
            // without a subscription the purchase screen is opened instead
            $this.getViewModel().subscriptionRepository.openSubscription($this, "chinese");
        } else {
            b0.b.a.k.a<ChineseZodiac> chineseSignSubject = $this.getViewModel().chineseSignSubject;
            ChineseZodiac.Companion companion = ChineseZodiac.Companion;
            b0.b.a.k.a<ChineseZodiac> currentSubject = $this.getViewModel().chineseSignSubject;
            j.d(currentSubject, "viewModel.chineseSignSubject");
            // When the sign read from the subject is null, nothing is emitted.
            ChineseZodiac zodiac = currentSubject.x();
            if (zodiac != null) {
                int index = zodiac.index - 1;
                // Example: a sign with index 0 gives -1, which is replaced by the index of the
                // last ChineseZodiac constant.
                if (index < 0) {
                    // wrap around to the last sign
                    ChineseZodiac[] values = ChineseZodiac.values();
                    index = values[values.length - 1].index;
                }
                // The pairing stream built in onCreate reads this subject, so emitting the new
                // sign here is what re-renders the screen.
                chineseSignSubject.h(companion.fromIndex(index));
            }
        }
    }

    /**
     * Mirror of previousSign: steps forward by one when subscriptionFlag is true and otherwise
     * opens the subscription screen.
     */
    public static final void nextSign(ChineseActivity $this) {
        if (!(Boolean) $this.getViewModel().payrollRepository.subscriptionFlag.getValue()) {
            // without a subscription the purchase screen is opened instead
            $this.getViewModel().subscriptionRepository.openSubscription($this, "chinese");
        } else {
            b0.b.a.k.a<ChineseZodiac> chineseSignSubject = $this.getViewModel().chineseSignSubject;
            ChineseZodiac.Companion companion = ChineseZodiac.Companion;
            b0.b.a.k.a<ChineseZodiac> currentSubject = $this.getViewModel().chineseSignSubject;
            j.d(currentSubject, "viewModel.chineseSignSubject");
            ChineseZodiac zodiac = currentSubject.x();
            if (zodiac != null) {
                // Example: if the last constant's index is 11, a current index of 11 becomes 12,
                // exceeds it and wraps to fromIndex(0); any smaller index just adds one.
                int index = zodiac.index + 1;
                ChineseZodiac[] values = ChineseZodiac.values();
                // wrap around to the first sign
                chineseSignSubject.h(companion.fromIndex(index > values[values.length - 1].index ? 0 : index));
            }
        }
    }

    /**
     * Only builds the lazy holder and the empty composite; the view model itself is created or
     * fetched on the first getViewModel call.
     */
    public ChineseActivity() {
        viewModel$delegate = new ViewModelLazy<>(p.a(ChineseViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
        disposables = new b0.b.a.c.a();
    }

    public final ChineseViewModel getViewModel() {
        return (ChineseViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese);
        z((Toolbar) findCachedView(ViewIds.toolbar));
        y.b.k.a actionBar = this.w();
        if (actionBar != null) {
            actionBar.m(true);
        }
        setTitle(getViewModel().getLabel(R.string.label_chinese_horoscope));
        b0.b.a.c.a compositeDisposable = disposables;
        // Data stream: for each ChineseEntity the function below returns a new stream pairing the
        // sign subject with that entity, and the consumer renders each pair; errors go to
        // ErrorLogConsumer.
        b0.b.a.c.b subscription = i.adapt(getViewModel().dataObservable)
                .n(b0.b.a.a.a.a.b())
                .i(new b0.b.a.e.e() {
                    @Override
                    public Object apply(Object value) {
                        ChineseEntity it = (ChineseEntity) value;
                        b0.b.a.k.a chineseSign = viewModelOf(ChineseActivity.this).chineseSignSubject;
                        j.d(chineseSign, "viewModel.chineseSignSubject");
                        i observable = i.l(it);
                        j.d(observable, "Observable.just(it)");
                        i result = i.e(chineseSign, observable, c.a);
                        j.b(result, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
                        return result;
                    }
                }).p(new d() {
                    @Override
                    public void accept(Object value) {
                        h it = (h) value;
                        ChineseViewModel viewModel = viewModelOf(ChineseActivity.this);
                        ChineseZodiac sign = (ChineseZodiac) it.g;
                        // body falls back to an empty string when the entity has no common
                        // horoscope; otherwise it holds S0's result for that text and the view
                        // model's context.
                        String body = "";
                        String commonHoroscope = ((ChineseEntity) it.h).getCommonHoroscope();
                        if (commonHoroscope != null) {
                            body = n.i.a.e.f.s.e.S0(commonHoroscope, ChineseActivity.this.getViewModel().getContext());
                        }
                        if (viewModel == null) {
                            throw null;
                        }
                        j.e(sign, "sign");
                        j.e(body, "body");
                        // Every rendered pair passes its sign and body to
                        // branchRepository.chineseShare and calls share with this activity, so
                        // that work repeats whenever the sign or entity changes.
                        viewModel.branchRepository.chineseShare(sign, body)
                                .share(ChineseActivity.this);
                        ImageView imageView = (ImageView) ChineseActivity.this.findCachedView(ViewIds.signImage);
                        n.i.a.e.f.s.e.Z0(imageView).u(((ChineseZodiac) it.g).iconRes).M((ImageView) ChineseActivity.this.findCachedView(ViewIds.signImage));
                        TextView horoscopeSelect = (TextView) ChineseActivity.this.findCachedView(ViewIds.horoscopeSelect);
                        j.d(horoscopeSelect, "horoscopeSelect");
                        horoscopeSelect.setText(ChineseActivity.this.getViewModel().getLabel(((ChineseZodiac) it.g).nameRes));
                        TextView horoscopeContent = (TextView) ChineseActivity.this.findCachedView(ViewIds.horoscopeContent);
                        j.d(horoscopeContent, "horoscopeContent");
                        String commonHoroscope2 = ((ChineseEntity) it.h).getCommonHoroscope();
                        // Unlike body above, the displayed text becomes null rather than empty
                        // when there is no common horoscope.
                        horoscopeContent.setText(commonHoroscope2 != null ? n.i.a.e.f.s.e.S0(commonHoroscope2, ChineseActivity.this.getViewModel().getContext()) : null);
                    }
                }, ErrorLogConsumer.INSTANCE, b0.b.a.f.b.a.b);
        j.d(subscription, "viewModel.dataSubject\n  \u2026eption(it)\n            })");
        a0.a.a.c.c.c.n0(compositeDisposable, subscription);
        b0.b.a.c.a loadingCompositeDisposable = disposables;
        // Loading stream: true shows the overlay over a blurred capture of the scroll view; false
        // fades it out and then hands off to LoadingHideConsumer.
        b0.b.a.c.b loadingSubscription = i.adapt(getViewModel().loadingSubject)
                .n(b0.b.a.a.a.a.b())
                .p(new d<Boolean>() {
                    // Timer from the most recent false value, kept so a newer value can remove it
                    // from disposables.
                    private b0.b.a.c.b pendingTimer;

                    @Override
                    public void accept(Boolean it) {
                        // Each value first stops the running fade and removes the pending timer,
                        // so a fade or timer left by the previous value does not carry into the
                        // new state.
                        if (animator != null) {
                            animator.cancel();
                        }
                        animator = null;
                        if (this.pendingTimer != null) {
                            disposables.remove(this.pendingTimer);
                            this.pendingTimer = null;
                        }
                        if (it) {
                            // blur the content behind the loading overlay
                            jp.wasabeef.blurry.Blurry.Composer composer = jp.wasabeef.blurry.Blurry.with(ChineseActivity.this);
                            // The blur uses radius 25, runs asynchronously and draws the scroll
                            // view capture into blurView.
                            composer.radius(25);
                            composer.async();
                            NestedScrollView scrollView = (NestedScrollView) findCachedView(ViewIds.scrollView);
                            composer.capture(scrollView).into((ImageView) findCachedView(ViewIds.blurView));
                            FrameLayout loadingView = (FrameLayout) findCachedView(ViewIds.loadingView);
                            j.d(loadingView, "loadingView");
                            // The overlay is shown at alpha 0 and
                            // faded in over 120 ms.
                            loadingView.setVisibility(View.VISIBLE);
                            animator = ObjectAnimator.ofFloat((FrameLayout) findCachedView(ViewIds.loadingView), "alpha", 0.0f, 1.0f);
                            ObjectAnimator objectAnimator = animator;
                            if (objectAnimator != null) {
                                objectAnimator.setDuration(120);
                            }
                            ObjectAnimator objectAnimator2 = animator;
                            if (objectAnimator2 != null) {
                                objectAnimator2.setInterpolator(new DecelerateInterpolator());
                            }
                            ObjectAnimator objectAnimator3 = animator;
                            if (objectAnimator3 != null) {
                                objectAnimator3.start();
                            }
                        } else {
                            // The fade-out runs from 1 to 0 over 200 ms with an accelerating
                            // curve; visibility is not changed here, so the overlay stays VISIBLE
                            // at alpha 0 until the timer below fires.
                            animator = ObjectAnimator.ofFloat((FrameLayout) findCachedView(ViewIds.loadingView), "alpha", 1.0f, 0.0f);
                            ObjectAnimator objectAnimator = animator;
                            if (objectAnimator != null) {
                                objectAnimator.setDuration(200);
                            }
                            ObjectAnimator objectAnimator2 = animator;
                            if (objectAnimator2 != null) {
                                objectAnimator2.setInterpolator(new AccelerateInterpolator());
                            }
                            ObjectAnimator objectAnimator3 = animator;
                            if (objectAnimator3 != null) {
                                objectAnimator3.start();
                            }
                            b0.b.a.c.a compositeDisposable2 = disposables;
                            // The 200 ms timer matches the fade-out duration, so
                            // LoadingHideConsumer runs with the activity once the fade has had
                            // time to finish.
                            b0.b.a.c.b subscription2 = i.t(200, TimeUnit.MILLISECONDS)
                                    .n(b0.b.a.a.a.a.b()).
                                            p(new LoadingHideConsumer(ChineseActivity.this), b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
                            j.d(subscription2, "Observable.timer(200, Ti\u2026                        }");
                            a0.a.a.c.c.c.n0(compositeDisposable2, subscription2);
                            // Remembered so the next loading value can remove this timer from
                            // disposables.
                            this.pendingTimer = subscription2;
                        }
                    }
                }, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
        j.d(loadingSubscription, "viewModel.loadingSubject\u2026          }\n            }");
        a0.a.a.c.c.c.n0(loadingCompositeDisposable, loadingSubscription);
        ((FrameLayout) findCachedView(ViewIds.loadingView)).setOnClickListener(EmptyClickListener.INSTANCE);
        // The share button gets a translated label and a click handler that builds the share text
        // and opens a chooser with it.
        MaterialButton shareButton = (MaterialButton) findCachedView(ViewIds.shareButton);
        j.d(shareButton, "shareButton");
        shareButton.setText(getViewModel().getLabel(R.string.button_share));
        ((MaterialButton) findCachedView(ViewIds.shareButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Disposing the previous share subscription first keeps at most one share request
                // running per click sequence.
                b0.b.a.c.b previousSubscription = shareDisposable;
                if (previousSubscription != null) {
                    previousSubscription.f();
                }
                ChineseViewModel viewModel = getViewModel();
                // Maps the current sign through SignHoroscopeMapper and then ChineseBodyMapper to
                // the text to share; errors on this path go to IgnoreErrorConsumer and are
                // dropped.
                o shareText = viewModel.chineseSignSubject.i(new SignHoroscopeMapper<>(viewModel)).s(1L)
                        .n(b0.b.a.a.a.a.b()).o()
                        .e(new ChineseBodyMapper<>(viewModel));
                j.d(shareText, "chineseSignSubject\n     \u2026     ?: \"\")\n            }");
                shareDisposable = shareText
                        .f(b0.b.a.a.a.a.b())
                        .g(new d<String>() {
                            @Override
                            public final void accept(String it) {
                                Intent share = new Intent();
                                share.setAction("android.intent.action.SEND");
                                share.putExtra("android.intent.extra.TEXT", it);
                                share.setType("text/plain");
                                // The text goes out as an ACTION_SEND intent of type text/plain; a
                                // null title lets the system chooser use its default title.
                                startActivity(Intent.createChooser(share, null));
                            }
                        }, IgnoreErrorConsumer.INSTANCE);
            }
        });
        MaterialButton nextHoroscopeButton = (MaterialButton) findCachedView(ViewIds.nextHoroscopeButton);
        j.d(nextHoroscopeButton, "nextHoroscopeButton");
        // This button carries the Mayan horoscope label and listener index 0, which opens
        // MayanActivity and finishes this screen; indexes 1 and 2 on the arrow buttons step to the
        // previous and next sign.
        nextHoroscopeButton.setText(getViewModel().getLabel(R.string.mayan_horoscope));
        MaterialButton materialButton = nextHoroscopeButton;
        materialButton.setOnClickListener(new NavigationClickListener(0, this));
        ImageButton imageButton = (ImageButton) findCachedView(ViewIds.horoscopeSelectLeft);
        imageButton.setOnClickListener(new NavigationClickListener(1, this));
        ImageButton imageButton2 = (ImageButton) findCachedView(ViewIds.horoscopeSelectRight);
        imageButton2.setOnClickListener(new NavigationClickListener(2, this));
        // Logged only on a fresh start; when the activity is recreated with saved state, the
        // ChineseStarted event is not logged again.
        if (savedInstanceState == null) {
            getViewModel().eventController.logEvent(AnalyticsEvent.ChineseStarted.INSTANCE);
        }
    }

    /**
     * Tears down what onCreate started: disposables.d() on the composite, cancelling any running
     * fade so it stops driving loadingView, and disposing the share subscription, which is not
     * kept in the composite.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.d();
        ObjectAnimator objectAnimator = animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        b0.b.a.c.b disposable = shareDisposable;
        if (disposable != null) {
            disposable.f();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        j.e(item, "item");

        // The home (up) item finishes the activity; the item is still passed to the superclass,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Map from view id to the view found for it, created on the first lookup.
     */
    public HashMap _$_findViewCache;

    /**
     * Example: the first call for an id runs findViewById and stores the view, and later calls
     * return the stored one; a null result is stored but looked up again on every call.
     */
    public View findCachedView(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
}
