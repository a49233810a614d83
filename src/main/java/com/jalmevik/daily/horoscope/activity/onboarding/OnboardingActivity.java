/*
 * Hosts onboarding as a ViewPager2 whose pages come from the view model's getPresentations.
 * Swiping is off, so pages change only from code. The continue button and IdleEvent call
 * advancePage, a ForceEvent jumps to its presentation, and the close button runs
 * subscribeCompletion. A page-change callback logs each page, publishes it to presentationSubject,
 * and fades or enables the continue and close buttons. Subscriptions collect in disposables and
 * animators in runningAnimators, and onDestroy cancels and disposes both.
 */
package com.jalmevik.daily.horoscope.activity.onboarding;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;

import androidx.viewpager2.widget.ViewPager2;

import app.di.ViewIds;
import app.analytics.events.AnalyticsEvent.IntroEvent.IntroScreenEvent;
import app.onboarding.BaseOnboardingActivity;
import app.onboarding.MainNavigationAction;
import app.onboarding.MainNavigationErrorHandler;
import app.onboarding.BirthdaySignMapper;
import app.onboarding.OnboardingEvent;
import app.onboarding.OnboardingGoNextCoroutineKt;

import b0.b.a.b.i;
import b0.b.a.b.n_2;
import b0.b.a.f.e.a.c;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;

import kotlin.Lazy;
import e0.r.b.j;
import e0.r.b.p;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import y.s.m;
import y.s.y_2;

public final class OnboardingActivity extends BaseOnboardingActivity {
    /**
     * Created by _$_findCachedViewById on its first call; null until then.
     */
    public HashMap _$_findViewCache;
    public final b0.b.a.c.a disposables = new b0.b.a.c.a();
    public final Lazy viewModelLazy = new y_2<>(p.a(OnboardingViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    /**
     * Every animator started by the page-change callback is added here so onDestroy can cancel it.
     */
    public final List<ViewPropertyAnimator> runningAnimators = new ArrayList<>();

    public static final void subscribeCompletion(OnboardingActivity activity) {
        b0.b.a.c.a a2 = activity.disposables;
        OnboardingViewModel model = activity.getViewModel();
        // Builds the completion chain from birthDateSubject and a BirthdaySignMapper given the
        // view model; the outcome goes to MainNavigationAction on completion or to
        // MainNavigationErrorHandler on error.
        i observable = model.birthDateSubject.s(1L).n(b0.b.a.a.a.a.b()).i(new BirthdaySignMapper<>(model));
        Objects.requireNonNull(observable, "observable is null");
        b0.b.a.f.e.a.b completable = new b0.b.a.f.e.a.b<>(observable);
        j.d(completable, "Completable.fromObservab\u2026e.just(\"\")\n            })");
        n_2 scheduler = b0.b.a.a.a.a.b();
        Objects.requireNonNull(scheduler, "scheduler is null");
        b0.b.a.b.b completion = new c(completable, scheduler).e(b0.b.a.a.a.a.b());
        MainNavigationAction onComplete = new MainNavigationAction(activity);
        MainNavigationErrorHandler onError = new MainNavigationErrorHandler<>(activity);
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        // The observer takes the error handler first and the completion action second; both were
        // null-checked just above.
        b0.b.a.f.d.c b2 = new b0.b.a.f.d.c(onError, onComplete);
        completion.c(b2);
        j.d(b2, "viewModel.complete()\n   \u2026  finish()\n            })");
        // b2 joins the same container that onDestroy disposes.
        a0.a.a.c.c.c.n0(a2, b2);
    }

    public static final OnboardingViewModel viewModelOf(OnboardingActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Moves the pager forward. Once the current page is the last one in getPresentations, it
     * launches goNextCoroutine instead of moving.
     */
    public static final void advancePage(OnboardingActivity activity) {
        ViewPager2 viewPager = (ViewPager2) activity._$_findCachedViewById(ViewIds.viewPager);
        j.d(viewPager, "viewPager");
        // value is the index the next step would reach. With 4 presentations and current item 3,
        // value is 4, which is not below the size, so onboarding leaves through goNextCoroutine.
        int value = viewPager.getCurrentItem() + 1;
        int i = 0;
        if (value >= activity.getViewModel().getPresentations().size()) {
            a0.a.a.c.c.c.b0(m.a(activity), null, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> OnboardingGoNextCoroutineKt.goNextCoroutine(activity, scope, continuation), 3, null);
        } else if (!activity.getViewModel().skipToNextStep) {
            // Without skipToNextStep the pager simply steps one page forward.
            ViewPager2 viewPager2 = (ViewPager2) activity._$_findCachedViewById(ViewIds.viewPager);
            j.d(viewPager2, "viewPager");
            ViewPager2 viewPager3 = (ViewPager2) activity._$_findCachedViewById(ViewIds.viewPager);
            j.d(viewPager3, "viewPager");
            viewPager2.setCurrentItem(viewPager3.getCurrentItem() + 1);
        } else {
            // With skipToNextStep set, the current presentation decides the target page.
            List<OnboardingPresentation> presentations = activity.getViewModel().getPresentations();
            ViewPager2 viewPager1 = (ViewPager2) activity._$_findCachedViewById(ViewIds.viewPager);
            j.d(viewPager1, "viewPager");
            OnboardingPresentation currentPresentation = presentations.get(viewPager1.getCurrentItem());
            ViewPager2 viewPager4 = (ViewPager2) activity._$_findCachedViewById(ViewIds.viewPager);
            j.d(viewPager4, "viewPager");
            // ordinal is the enum position, not the list position, so removing face pages from the
            // list does not change which case matches.
            int n2 = currentPresentation.ordinal();
            // Face recognition jumps to the sign screen, the animation to the subscription screen.
            if (n2 != 1) {
                if (n2 != 4) {
                    ViewPager2 viewPager5 = (ViewPager2) activity._$_findCachedViewById(ViewIds.viewPager);
                    j.d(viewPager5, "viewPager");
                    // Every presentation other than FACE_RECOGNITION and ANIMATION steps one page
                    // forward as usual.
                    i = viewPager5.getCurrentItem() + 1;
                } else {
                    // indexOf would give -1 for a missing page; the filtered list in
                    // getPresentations keeps SUBSCRIBE.
                    i = activity.getViewModel().getPresentations().indexOf(OnboardingPresentation.SUBSCRIBE);
                }
            } else {
                // The filtered list has no FACE_RECOGNITION page, so this branch is reached only
                // with profileScope set. If that list is in enum order, SIGN is at index 3, and
                // from index 1 the pager skips FACE_CONFIRMATION.
                i = activity.getViewModel().getPresentations().indexOf(OnboardingPresentation.SIGN);
            }
            viewPager4.setCurrentItem(i);
        }
    }

    /**
     * The view model comes from viewModelLazy on first use; the pager adapter and the click
     * dispatchers reach the same instance through viewModelOf.
     */
    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Caches findViewById results by id. A null result is stored too, but since get then returns
     * null, that id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int n2) {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(n2);
        if (view == null) {
            view = this.findViewById(n2);
            this._$_findViewCache.put(n2, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Window window = this.getWindow();
        if (window != null) {
            // Both flags are set before the content view is inflated.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_onboarding);
        ImageButton closeButton = (ImageButton) this._$_findCachedViewById(ViewIds.closeButton);
        j.d(closeButton, "closeButton");
        // The close button stays hidden until the SUBSCRIBE page shows it.
        closeButton.setVisibility(View.GONE);
        ((ViewPager2) this._$_findCachedViewById(ViewIds.viewPager)).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int n2) {
                // n2 indexes the same list the adapter uses, so it names the page just shown.
                OnboardingPresentation onboardingPresentation = OnboardingActivity.viewModelOf(OnboardingActivity.this).getPresentations().get(n2);
                // Analytics are logged only when the activity starts without saved state; after
                // recreation from a bundle, selected pages are not logged again.
                if (bundle == null) {
                    OnboardingViewModel model = OnboardingActivity.this.getViewModel();
                    IntroScreenEvent event = new IntroScreenEvent(onboardingPresentation.name());
                    model.eventController.logEvent(event);
                }
                // Every selected page is published to presentationSubject, whether or not it was
                // logged.
                OnboardingActivity.this.getViewModel().presentationSubject.h(OnboardingActivity.this.getViewModel().getPresentations().get(n2));
                // On ANIMATION the continue button is disabled and faded to alpha 0 over 1000 ms.
                // With swiping off, that page then has no control that moves the pager.
                if (onboardingPresentation == OnboardingPresentation.ANIMATION) {
                    MaterialButton materialButton = (MaterialButton) OnboardingActivity.this._$_findCachedViewById(ViewIds.buttonContinue);
                    j.d(materialButton, "buttonContinue");
                    materialButton.setEnabled(false);
                    ViewPropertyAnimator h2 = ((MaterialButton) OnboardingActivity.this._$_findCachedViewById(ViewIds.buttonContinue)).animate().alpha(0.0f).setInterpolator(new DecelerateInterpolator()).setDuration(1000L);
                    List<ViewPropertyAnimator> list = OnboardingActivity.this.runningAnimators;
                    j.d(h2, "it");
                    list.add(h2);
                    h2.start();
                }
                // The face pages pass the continue button to O0 with false and SIGN passes it with
                // true; other pages leave that state as it was.
                if (onboardingPresentation == OnboardingPresentation.FACE_RECOGNITION || onboardingPresentation == OnboardingPresentation.FACE_CONFIRMATION) {
                    MaterialButton materialButton = (MaterialButton) OnboardingActivity.this._$_findCachedViewById(ViewIds.buttonContinue);
                    j.d(materialButton, "buttonContinue");
                    n.i.a.e.f.s.e.O0(materialButton, false);
                } else if (onboardingPresentation == OnboardingPresentation.SIGN) {
                    MaterialButton materialButton = (MaterialButton) OnboardingActivity.this._$_findCachedViewById(ViewIds.buttonContinue);
                    j.d(materialButton, "buttonContinue");
                    n.i.a.e.f.s.e.O0(materialButton, true);
                }
                // On SUBSCRIBE the continue button is enabled and faded back to alpha 1, undoing
                // the ANIMATION step, and the close button is revealed.
                if (onboardingPresentation == OnboardingPresentation.SUBSCRIBE) {
                    MaterialButton materialButton = (MaterialButton) OnboardingActivity.this._$_findCachedViewById(ViewIds.buttonContinue);
                    j.d(materialButton, "buttonContinue");
                    materialButton.setEnabled(true);
                    ViewPropertyAnimator h3 = ((MaterialButton) OnboardingActivity.this._$_findCachedViewById(ViewIds.buttonContinue)).animate().alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setDuration(1000L);
                    List<ViewPropertyAnimator> list = OnboardingActivity.this.runningAnimators;
                    j.d(h3, "it");
                    list.add(h3);
                    h3.start();
                    ImageButton imageButton = (ImageButton) OnboardingActivity.this._$_findCachedViewById(ViewIds.closeButton);
                    j.d(imageButton, "closeButton");
                    imageButton.setAlpha(0.0f);
                    ImageButton imageButton2 = (ImageButton) OnboardingActivity.this._$_findCachedViewById(ViewIds.closeButton);
                    j.d(imageButton2, "closeButton");
                    // Alpha was set to 0 first, so the button fades in over
                    // 2000 ms instead of appearing at once.
                    imageButton2.setVisibility(View.VISIBLE);
                    ViewPropertyAnimator h4 = ((ImageButton) OnboardingActivity.this._$_findCachedViewById(ViewIds.closeButton)).animate().alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setDuration(2000L);
                    List<ViewPropertyAnimator> list2 = OnboardingActivity.this.runningAnimators;
                    j.d(h4, "it");
                    list2.add(h4);
                    h4.start();
                }
            }
        });
        ViewPager2 viewPager = (ViewPager2) this._$_findCachedViewById(ViewIds.viewPager);
        j.d(viewPager, "viewPager");
        // Swiping is off, so pages change only through the setCurrentItem calls in this class.
        viewPager.setUserInputEnabled(false);
        ViewPager2 viewPager2 = (ViewPager2) this._$_findCachedViewById(ViewIds.viewPager);
        j.d(viewPager2, "viewPager");
        // The adapter reads getPresentations on each call, so the page count follows profileScope
        // at call time.
        viewPager2.setAdapter(new PresentationPagerAdapter(this, this));
        ViewPager2 viewPager3 = (ViewPager2) this._$_findCachedViewById(ViewIds.viewPager);
        j.d(viewPager3, "viewPager");
        // ViewPager2 keeps one page on each side of the current one created.
        viewPager3.setOffscreenPageLimit(1);
        MaterialButton materialButton = (MaterialButton) this._$_findCachedViewById(ViewIds.buttonContinue);
        j.d(materialButton, "buttonContinue");
        // The label comes from the view model's getLabel rather than from the string resource
        // directly.
        materialButton.setText(this.getViewModel().getLabel(R.string.button_continue));
        ((MaterialButton) this._$_findCachedViewById(ViewIds.buttonContinue)).setOnClickListener(new ClickDispatcher(0, this));
        ((ImageButton) this._$_findCachedViewById(ViewIds.closeButton)).setOnClickListener(new ClickDispatcher(1, this));
        b0.b.a.c.a a2 = this.disposables;
        // A ForceEvent jumps straight to its presentation's index. An IdleEvent, which
        // scheduleAutoAdvance sends, advances as a continue click does. Other events are ignored.
        b0.b.a.c.b b2 = this.getViewModel().nextSubject.n(b0.b.a.a.a.a.b()).p(new b0.b.a.e.d<OnboardingEvent>() {
            @Override
            public final void accept(OnboardingEvent onboardingEvent) {
                if (onboardingEvent instanceof OnboardingEvent.ForceEvent) {
                    ViewPager2 viewPager = (ViewPager2) OnboardingActivity.this._$_findCachedViewById(ViewIds.viewPager);
                    j.d(viewPager, "viewPager");
                    // If the presentation was filtered out of the list, indexOf yields -1.
                    viewPager.setCurrentItem(OnboardingActivity.this.getViewModel().getPresentations().indexOf(((OnboardingEvent.ForceEvent) onboardingEvent).presentation));
                } else if (j.a(onboardingEvent, OnboardingEvent.IdleEvent.INSTANCE)) {
                    OnboardingActivity.advancePage(OnboardingActivity.this);
                }
            }
        }, IgnoreErrorConsumer.INSTANCE, b0.b.a.f.b.a.b);
        j.d(b2, "viewModel.nextSubject\n  \u2026     }\n            }, {})");
        a0.a.a.c.c.c.n0(a2, b2);
    }

    @Override
    public void onDestroy() {
        // Cancels every animator started by the page-change callback.
        Iterator<ViewPropertyAnimator> iterator = this.runningAnimators.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        super.onDestroy();
        // This container holds both the nextSubject subscription and the one from
        // subscribeCompletion.
        this.disposables.d();
    }
}
