/*
 * Runs the animated scan-result screen. It loads the captured image from the cache directory, then
 * reacts to the view model's stage and sub-stage streams by changing status text, Lottie
 * animations and visible views, and by restarting a circular progress countdown. The stage
 * callback sends ordinals 0 to 3 to the show methods, and the run callback calls showDoneState.
 * progressElapsedMillis, progressRemainingMillis and progressSubscription are shared by
 * startProgressTimer's callbacks and onDestroy. All views are reached through findCachedView.
 */
package com.jalmevik.daily.horoscope.activity.scanner.result;

import android.animation.IntEvaluator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.di.ViewIds;
import n.a.a.a.a.scanner.result.AnalysisStage;
import n.a.a.a.a.scanner.result.AnalysisStageLabel;
import n.a.a.a.a.scanner.result.HidePixelGridListener;
import n.a.a.a.a.scanner.result.NoOpClickListener;
import n.a.a.a.a.scanner.result.ResultCaptureActivityBase;
import n.a.a.a.a.scanner.result.ResultCaptureClickListener;
import app.ui.AppRequestBuilder;
import app.ui.Dimens;

import b0.b.a.b.i;
import b0.b.a.e.d;
import b0.b.a.e.f;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningPredictionActivity;
import com.jalmevik.daily.horoscope.views.ArcProgressBar;
import com.jalmevik.daily.horoscope.views.PixelGridView;
import com.jalmevik.daily.horoscope.views.RoundedFrameLayout;
import com.jalmevik.daily.horoscope.views.SquareLinearLayout;

import kotlin.Lazy;
import e0.r.b.j;
import e0.r.b.p;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import n.e.a.k;
import n.e.a.o.w.c.m;

import y.a0.w_2;
import y.s.y_2;

public final class ResultCaptureActivity extends ResultCaptureActivityBase {

    /**
     * The view model comes from this Lazy, built from the ResultCaptureViewModel class, a store
     * provider and the activity's default factory provider; getViewModel reads it on every call.
     */
    public final Lazy viewModelLazy = new y_2<>(p.a(ResultCaptureViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    public final ResultCaptureViewModel getViewModel() {
        return (ResultCaptureViewModel) viewModelLazy.getValue();
    }
    /**
     * Both stream subscriptions made in onCreate are handed to this container, and onDestroy calls
     * d() on it.
     */
    public final b0.b.a.c.a disposables = new b0.b.a.c.a();

    /**
     * Animators started by this screen are recorded here so onDestroy can cancel any that are
     * still running; showProgressStage adds the pixel-grid fade.
     */
    public final List<ViewPropertyAnimator> animators = new ArrayList<>();

    /**
     * Completion state: cancels the Lottie animation and hides its container. When unlocked,
     * performClick runs the doneButton listener from onCreate, which opens
     * ScanningPredictionActivity and finishes this activity. Otherwise the done button and lock
     * layout fade in, and get-results gets its listener. In both branches the rounded frame's
     * border is turned back on after showProgressStage switched it off.
     */
    public static final void showDoneState(ResultCaptureActivity activity) {
        TextView statusLabel = (TextView) activity.findCachedView(ViewIds.statusLabel);
        j.d(statusLabel, "statusLabel");
        statusLabel.setText(activity.getViewModel().getLocalizedString(R.string.button_done));
        ((LottieAnimationView) activity.findCachedView(ViewIds.lottieAnimationView)).cancelAnimation();
        LinearLayout videoContainer = (SquareLinearLayout) activity.findCachedView(ViewIds.videoContainer);
        j.d(videoContainer, "videoContainer");
        videoContainer.setVisibility(View.GONE);
        if (activity.getViewModel().isUnlocked()) {
            ((MaterialButton) activity.findCachedView(ViewIds.doneButton)).performClick();
        } else {
            ((FrameLayout) activity.findCachedView(ViewIds.lockLayout)).setOnClickListener(NoOpClickListener.INSTANCE);
            TransitionSet transition = new TransitionSet();
            transition.addTransition(new Fade(Fade.IN));
            transition.setDuration(300L);
            transition.setInterpolator(new FastOutSlowInInterpolator());
            // beginDelayedTransition must come before the visibility changes below, because the
            // transition animates changes made after the call; if it came later, the done button
            // and lock layout would appear without the 300 ms fade.
            TransitionManager.beginDelayedTransition((CoordinatorLayout) activity.findCachedView(ViewIds.coordinatorLayout), transition);
            Button doneButton = (MaterialButton) activity.findCachedView(ViewIds.doneButton);
            j.d(doneButton, "doneButton");
            doneButton.setVisibility(View.VISIBLE);
            FrameLayout lockLayout = (FrameLayout) activity.findCachedView(ViewIds.lockLayout);
            j.d(lockLayout, "lockLayout");
            lockLayout.setVisibility(View.VISIBLE);
            ((MaterialButton) activity.findCachedView(ViewIds.getResultsButton)).setOnClickListener(new ResultCaptureClickListener(activity));
        }
        ((RoundedFrameLayout) activity.findCachedView(ViewIds.roundedFrameLayout)).setWillDrawBorder(true);
    }

    /**
     * Stage ordinal 0: starts the scanner sweep animation, which showProgressStage later clears,
     * and a 5-second countdown.
     */
    public static final void showFirstCycle(ResultCaptureActivity activity) {
        ImageView scannerView = (ImageView) activity.findCachedView(ViewIds.scannerView);
        j.d(scannerView, "scannerView");
        scannerView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.scanner_animation));
        TextView statusLabel = (TextView) activity.findCachedView(ViewIds.statusLabel);
        j.d(statusLabel, "statusLabel");
        statusLabel.setText(activity.getViewModel().getLocalizedString(R.string.cycle_first));
        activity.startProgressTimer(TimeUnit.SECONDS.toMillis(5L));
    }

    /**
     * Stage ordinal 3: a six-second countdown, the same length as the wait StageTransition kind 2
     * returns.
     */
    public static final void showFourthCycle(ResultCaptureActivity activity) {
        TextView statusLabel = (TextView) activity.findCachedView(ViewIds.statusLabel);
        j.d(statusLabel, "statusLabel");
        statusLabel.setText(activity.getViewModel().getLocalizedString(R.string.cycle_four));
        activity.startProgressTimer(TimeUnit.SECONDS.toMillis(6L));
    }

    public static final ResultCaptureViewModel viewModelOf(ResultCaptureActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Finishing right after starting removes this screen, so Back from the prediction screen does
     * not return here.
     */
    public static final void openScanningPrediction(ResultCaptureActivity activity) {
        activity.startActivity(new Intent(activity, ScanningPredictionActivity.class));
        activity.finish();
    }

    /**
     * Used by the sub-stage callback to start a fresh 1300 ms countdown for each label.
     */
    public static final void restartTimer(ResultCaptureActivity activity, long durationMillis) {
        activity.startProgressTimer(durationMillis);
    }

    /**
     * Stage ordinal 1: replaces the scanner image with the video container, fades the pixel grid
     * out over 200 ms, shows the arc progress bar, turns the border off and plays the elixir
     * animation.
     */
    public static final void showProgressStage(ResultCaptureActivity activity) {
        ((ImageView) activity.findCachedView(ViewIds.scannerView)).clearAnimation();
        ImageView scannerView = (ImageView) activity.findCachedView(ViewIds.scannerView);
        j.d(scannerView, "scannerView");
        scannerView.setVisibility(View.GONE);
        LinearLayout videoContainer = (SquareLinearLayout) activity.findCachedView(ViewIds.videoContainer);
        j.d(videoContainer, "videoContainer");
        videoContainer.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = ((PixelGridView) activity.findCachedView(ViewIds.pixelGridView)).animate().alpha(0.0F)
                .setDuration(200L).setInterpolator(new DecelerateInterpolator());
        // The fade is recorded before it starts so onDestroy can cancel it; HidePixelGridListener
        // is handed the activity.
        List<ViewPropertyAnimator> animatorList = activity.animators;
        j.d(animator, "it");
        animatorList.add(animator);
        animator.setListener(new HidePixelGridListener(activity)).start();
        View progressBar = (ArcProgressBar) activity.findCachedView(ViewIds.circularProgressBar);
        j.d(progressBar, "circularProgressBar");
        progressBar.setVisibility(View.VISIBLE);
        ((RoundedFrameLayout) activity.findCachedView(ViewIds.roundedFrameLayout)).setWillDrawBorder(false);
        activity.playLottieAnimation(R.raw.lottie_elixir, (int) 4280030563L);
        // (1000 + 300) * 6 = 7800 ms, the same wait StageTransition kind 0 returns; restartTimer
        // from the sub-stage callback replaces it with 1300 ms countdowns as labels arrive.
        activity.startProgressTimer((TimeUnit.SECONDS.toMillis(1L) + 300) * 6);
    }

    /**
     * Stage ordinal 2: the snake animation on a dark background and a six-second countdown, the
     * same as the wait StageTransition kind 1 returns.
     */
    public static final void showThirdCycle(ResultCaptureActivity activity) {
        TextView statusLabel = (TextView) activity.findCachedView(ViewIds.statusLabel);
        j.d(statusLabel, "statusLabel");
        statusLabel.setText(activity.getViewModel().getLocalizedString(R.string.cycle_third));
        activity.playLottieAnimation(R.raw.lottie_snakes, Color.parseColor("#212121"));
        activity.startProgressTimer(TimeUnit.SECONDS.toMillis(6L));
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onCreate(Bundle bundle) {
        getWindow().setFormat(-3);
        super.onCreate(bundle);
        // The layout must be set before any findCachedView call, because the cache stores whatever
        // findViewById returns at that moment.
        setContentView(R.layout.activity_capture_result);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        z(toolbar);
        y.b.k.a actionBar = w();
        if (actionBar != null) {
            actionBar.m(true);
        }
        n.e.a.j requestManager = n.i.a.e.f.s.e.Z0((ImageView) findCachedView(ViewIds.imageView));
        AppRequestBuilder request = (AppRequestBuilder) requestManager.f(Drawable.class);
        // A missing extra becomes an empty name, because new File(parent, null) would throw
        // NullPointerException.
        String fileName = getIntent().getStringExtra(":param:file");
        request.L = Uri.fromFile(new File(getCacheDir(), fileName == null ? "" : fileName));
        request.O = true;
        // The cached image is center-cropped into imageView and faded in over 200 ms, with
        // cross-fading disabled.
        AppRequestBuilder croppedRequest = (AppRequestBuilder) request.D(m.c, new com.bumptech.glide.load.resource.bitmap.CenterCrop());
        k transitionOptions = new n.e.a.o.w.e.c();
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory crossFadeFactory = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(false).build();
        w_2.K(crossFadeFactory, "Argument must not be null");
        transitionOptions.g = crossFadeFactory;
        w_2.K(transitionOptions, "Argument must not be null");
        croppedRequest.K = transitionOptions;
        croppedRequest.N = false;
        croppedRequest.T(n.e.a.o.u.k.a_5).M((ImageView) findCachedView(ViewIds.imageView));

        Button button = (MaterialButton) findCachedView(ViewIds.getResultsButton);
        j.d(button, "getResultsButton");
        button.setText(getViewModel().getLocalizedString(R.string.button_get_resulsts));

        ((MaterialButton) findCachedView(ViewIds.doneButton)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // showDoneState also reaches this through performClick when the view model reports
                // unlocked.
                ResultCaptureActivity.openScanningPrediction(ResultCaptureActivity.this);
            }
        });
        b0.b.a.c.a stageDisposables = this.disposables;
        b0.b.a.c.b stageSubscription = getViewModel().stageSubject.n(b0.b.a.a.a.a.b()).p(new d<AnalysisStage>() {

            @Override
            public void accept(AnalysisStage analysisStage) {
                // A null stage and any ordinal above 3 are ignored; the done screen comes from the
                // run callback below, not from an ordinal.
                if (analysisStage != null) {
                    int ordinal = analysisStage.ordinal();
                    if (ordinal == 0) {
                        showFirstCycle(ResultCaptureActivity.this);
                    } else if (ordinal == 1) {
                        showProgressStage(ResultCaptureActivity.this);
                    } else if (ordinal == 2) {
                        showThirdCycle(ResultCaptureActivity.this);
                    } else if (ordinal == 3) {
                        showFourthCycle(ResultCaptureActivity.this);
                    }
                }
            }
        }, ErrorIgnorerConsumer.stageErrorHandler, new b0.b.a.e.a() {

            @Override
            public final void run() {
                ResultCaptureActivity.showDoneState(ResultCaptureActivity.this);
            }
        });
        j.d(stageSubscription, "viewModel.stageSubject\n \u2026fthStage()\n            })");
        a0.a.a.c.c.c.n0(stageDisposables, stageSubscription);
        b0.b.a.c.a subStageDisposables = this.disposables;
        b0.b.a.c.b subStageSubscription = getViewModel().subStageSubject.n(b0.b.a.a.a.a.b()).p(new d<AnalysisStageLabel>() {

            @Override
            public void accept(AnalysisStageLabel analysisStageLabel) {
                // Each new label restarts the countdown at 1300 ms and shows the second-cycle text
                // above the label's own string.
                restartTimer(ResultCaptureActivity.this, TimeUnit.SECONDS.toMillis(1L) + 300);
                TextView textView = (TextView) ResultCaptureActivity.this.findCachedView(ViewIds.statusLabel);
                j.d(textView, "statusLabel");
                textView.setText(ResultCaptureActivity.this.getViewModel().getLocalizedString(R.string.cycle_second) + "\n"
                        + ResultCaptureActivity.this.getViewModel().getLocalizedString(analysisStageLabel.labelRes));
            }
        }, ErrorIgnorerConsumer.subStageErrorHandler, b0.b.a.f.b.a.b);
        j.d(subStageSubscription, "viewModel.subStageSubjec\u2026age)}\"\n            }, {})");
        a0.a.a.c.c.c.n0(subStageDisposables, subStageSubscription);
        ((RoundedFrameLayout) findCachedView(ViewIds.mainClipperView)).setWillDrawBorder(false);
        ((ArcProgressBar) findCachedView(ViewIds.circularProgressBar)).setMax(10000);
        ((ArcProgressBar) findCachedView(ViewIds.circularProgressBar)).setMSecondaryBorderColor(Color.parseColor("#1c2b40"));
        ((ArcProgressBar) findCachedView(ViewIds.circularProgressBar)).setSecondaryProgress(10000);
        // The max and secondary progress of 10000 set above match the top of the IntEvaluator
        // range in startProgressTimer, so a finished countdown fills the arc; both rings are 7 dp
        // wide, converted to pixels.
        ArcProgressBar arcProgressBar = (ArcProgressBar) findCachedView(ViewIds.circularProgressBar);
        Dimens dimens = Dimens.INSTANCE;
        arcProgressBar.setMPrimaryBorderWidth(Dimens.dpToPx(7.0f));
        ArcProgressBar arcProgressBar2 = (ArcProgressBar) findCachedView(ViewIds.circularProgressBar);
        Dimens dimens2 = Dimens.INSTANCE;
        arcProgressBar2.setMSecondaryBorderWidth(Dimens.dpToPx(7.0f));
        setTitle(getViewModel().getLocalizedString(R.string.palm_scanner));
    }

    // Ticks every 25 ms and fills the progress bar (0..10000) over the given duration.
    public final void startProgressTimer(long durationMillis) {
        // Despite its name, progressRemainingMillis keeps the full duration as the divisor, while
        // progressElapsedMillis counts down from it in steps of 25.
        this.progressRemainingMillis = durationMillis;
        b0.b.a.c.b subscription = this.progressSubscription;
        // f() is called on the previous countdown's subscription before the fields are reset, so a
        // restart starts again from progress 0 with the full duration.
        if (subscription != null) {
            subscription.f();
        }
        this.progressElapsedMillis = this.progressRemainingMillis;
        ((ArcProgressBar) findCachedView(ViewIds.circularProgressBar)).setProgress(0);
        i ticks = i.k(25L, TimeUnit.MILLISECONDS).n(b0.b.a.a.a.a.b());
        f<Long> predicate = new f<Long>() {

            @Override
            public boolean test(Long l) {
                // Ticking goes on while the countdown is above zero.
                return ResultCaptureActivity.this.progressElapsedMillis > 0L;
            }
        };
        Objects.requireNonNull(predicate, "predicate is null");
        // The test and the tick callback share progressElapsedMillis: each tick lowers it by 25,
        // and the test returns false once it is zero or below.
        this.progressSubscription = new b0.b.a.f.e.d.y_2<>(ticks, predicate).p(new d<Long>() {

            @Override
            public void accept(Long l) {
                ResultCaptureActivity resultCaptureActivity = ResultCaptureActivity.this;
                resultCaptureActivity.progressElapsedMillis -= 25;
                // Example for 100 ms: the first tick leaves 75, fraction 1 - 75/100 = 0.25, so
                // progress is 2500; the next ticks give 5000, 7500 and, at 0 left, 10000.
                Integer evaluate = new IntEvaluator().evaluate(1.0f - ((float) resultCaptureActivity.progressElapsedMillis / resultCaptureActivity.progressRemainingMillis),
                        Integer.valueOf(0), Integer.valueOf(10000));
                ArcProgressBar arcProgressBar = (ArcProgressBar) ResultCaptureActivity.this.findCachedView(ViewIds.circularProgressBar);
                j.d(evaluate, "evaluated");
                arcProgressBar.setProgress(evaluate.intValue());
            }
        }, NoopErrorConsumer.INSTANCE, b0.b.a.f.b.a.b);
    }

    /**
     * The color goes on the container, the current animation is cancelled before the new resource
     * is set and played, and the view is made visible only afterwards.
     */
    public final void playLottieAnimation(int animationRes, int backgroundColor) {
        ((SquareLinearLayout) findCachedView(ViewIds.videoContainer)).setBackgroundColor(backgroundColor);
        ((LottieAnimationView) findCachedView(ViewIds.lottieAnimationView)).cancelAnimation();
        ((LottieAnimationView) findCachedView(ViewIds.lottieAnimationView)).setAnimation(animationRes);
        ((LottieAnimationView) findCachedView(ViewIds.lottieAnimationView)).playAnimation();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findCachedView(ViewIds.lottieAnimationView);
        j.d(lottieAnimationView, "lottieAnimationView");
        lottieAnimationView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the Lottie animation, calls f() on the countdown, cancels every recorded animator and
     * calls d() on the subscription container, all before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        ((LottieAnimationView) findCachedView(ViewIds.lottieAnimationView)).cancelAnimation();
        b0.b.a.c.b subscription = this.progressSubscription;
        if (subscription != null) {
            subscription.f();
        }
        for (ViewPropertyAnimator viewPropertyAnimator : this.animators) {
            viewPropertyAnimator.cancel();
        }
        this.disposables.d();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        j.e(menuItem, "item");
        // Only this id finishes the activity; every item still goes on to the superclass handler.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Created on first use by findCachedView and never cleared.
     */
    public HashMap viewCache;
    public long progressElapsedMillis;
    public long progressRemainingMillis;
    public b0.b.a.c.b progressSubscription;

    // Looks up views by id once and keeps them.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null result is stored as well, but because get then returns null, the lookup is tried
        // again on the next call.
        if (view == null) {
            View foundView = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), foundView);
            view = foundView;
        }
        return view;
    }

}
