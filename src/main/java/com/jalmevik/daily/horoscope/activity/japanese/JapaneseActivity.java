/*
 * Shows the Japanese horoscope for the sign held in the view model's japaneseSignSubject, and lets
 * the user step through the signs, share the reading and move on to the Chinese screen. onCreate
 * wires two streams from JapaneseViewModel. In the first, entity data paired with the sign fills
 * the icon, name and text views and is passed to branchRepository.japaneseShare. In the second,
 * loading flags drive a blurred, fading overlay. The arrow buttons go through
 * HoroscopeClickListener to the static moveToNextSign and moveToPreviousSign, which open the
 * subscription screen instead when the subscription flag is false. onDestroy calls d() on
 * disposables, cancels the animator and calls f() on the share handle.
 */
package com.jalmevik.daily.horoscope.activity.japanese;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import b0.b.a.b.i;
import b0.b.a.b.o;
import b0.b.a.e.d;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.db.entities.JapaneseEntity;

import kotlin.Lazy;
import e0.h;
import e0.r.b.p;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.di.ViewIds;
import app.analytics.events.AnalyticsEvent;
import app.zodiac.JapaneseZodiac;
import app.di.japanese.JapaneseBaseActivity;
import app.di.japanese.JapaneseLoadingConsumer;
import app.di.japanese.JapaneseSignCombiner;
import app.di.japanese.JapaneseHoroscopeMapper;

import y.s.y_2;

public final class JapaneseActivity extends JapaneseBaseActivity {

    /**
     * Filled on demand by findCachedView. The keys are boxed view ids.
     */
    public HashMap viewCache;
    /**
     * A kotlin Lazy, so getValue builds the view model on first use and returns that same instance
     * afterwards.
     */
    public final Lazy viewModelLazy;
    /**
     * The fade currently running on the loading overlay. Each loading value cancels and replaces
     * it, and onDestroy cancels the last one.
     */
    public ObjectAnimator loadingAnimator;
    /**
     * Collects the handles of the data stream, the loading stream and each hide timer. onDestroy
     * calls d() on it.
     */
    public final b0.b.a.c.a disposables;
    /**
     * Handle of the latest share request. It is kept outside disposables, so each share tap and
     * onDestroy call f() on it directly.
     */
    public b0.b.a.c.b shareSubscription;

    /**
     * Looks up a view by id and caches it.
     */
    public View findCachedView(int id) {
        // The map is built on the first lookup, and a cached null is treated as a miss, so absent
        // ids are looked up again each time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final JapaneseViewModel getViewModel() {
        return (JapaneseViewModel) viewModelLazy.getValue();
    }

    /**
     * Static bridge that lets the anonymous consumers and HoroscopeClickListener reach the view
     * model of a given activity.
     */
    public static final JapaneseViewModel viewModelOf(JapaneseActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Shows the next sign, wrapping around to the first one. Without a subscription the subscription screen is
     * opened instead.
     */
    public static final void moveToNextSign(JapaneseActivity activity) {
        // The flag is unboxed from getValue(), so a null value throws NullPointerException. When
        // the flag is false, the subscription screen opens with the tag "japanese" and the sign
        // stays unchanged.
        if (!(Boolean) activity.getViewModel().payrollRepository.subscriptionFlag.getValue()) {
            JapaneseViewModel model = activity.getViewModel();
            model.subscriptionRepository.openSubscription(activity, "japanese");
        } else {
            b0.b.a.k.a<JapaneseZodiac> subject = activity.getViewModel().japaneseSignSubject;
            JapaneseZodiac.Companion companion = JapaneseZodiac.Companion;
            // Nothing is published while the subject holds no sign.
            JapaneseZodiac current = activity.getViewModel().japaneseSignSubject.x();
            if (current != null) {
                int index = current.index + 1;
                JapaneseZodiac[] zodiacs = JapaneseZodiac.values();

                // Wraps by comparing against the index of the last declared constant, so that
                // constant must carry the highest index and the indices must start at 0. From the
                // last sign, index + 1 exceeds that index and fromIndex(0) is published.
                subject.h(companion.fromIndex(index > zodiacs[zodiacs.length - 1].index ? 0 : index));
            }
        }
    }

    /**
     * Shows the previous sign, wrapping around to the last one. Without a subscription the subscription screen is
     * opened instead.
     */
    public static final void moveToPreviousSign(JapaneseActivity activity) {
        if (!(Boolean) activity.getViewModel().payrollRepository.subscriptionFlag.getValue()) {
            JapaneseViewModel model = activity.getViewModel();
            model.subscriptionRepository.openSubscription(activity, "japanese");
        } else {
            b0.b.a.k.a<JapaneseZodiac> subject = activity.getViewModel().japaneseSignSubject;
            JapaneseZodiac.Companion companion = JapaneseZodiac.Companion;
            JapaneseZodiac current = activity.getViewModel().japaneseSignSubject.x();
            if (current != null) {
                int index = current.index - 1;
                // Stepping back from index 0 gives -1, which is replaced by the last declared
                // constant's index. This closes the cycle in the other direction.
                if (index < 0) {
                    JapaneseZodiac[] zodiacs = JapaneseZodiac.values();
                    index = zodiacs[zodiacs.length - 1].index;
                }

                subject.h(companion.fromIndex(index));
            }
        }
    }

    public JapaneseActivity() {
        // Both providers only capture this. They read the activity's store and factory when the
        // lazy first resolves, not during construction.
        final ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        viewModelLazy = new y_2<JapaneseViewModel>(p.a(JapaneseViewModel.class), new ViewModelStoreProvider(this),
                factoryProducer);
        disposables = new b0.b.a.c.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the first findCachedView, and the toolbar lookup on the
        // next line is that first call.
        this.setContentView(R.layout.activity_japanese);
        this.z((Toolbar) this.findCachedView(ViewIds.toolbar));
        y.b.k.a actionBar = this.w();
        if (actionBar != null) {
            actionBar.m(true);
        }

        // The title text comes from the view model's getLabel, not directly from resources.
        this.setTitle(this.getViewModel().getLabel(R.string.label_japanese_horoscope));
        b0.b.a.c.a dataDisposables = this.disposables;
        // i turns each entity from dataSubject into the stream built by i.e from the sign subject
        // and that entity. The consumer below receives that stream's items as pairs, with the sign
        // in g and the entity in h.
        b0.b.a.c.b dataDisposable = this.getViewModel().dataSubject.n(b0.b.a.a.a.a.b()).i(new b0.b.a.e.e() {
            @Override
            public Object apply(Object value) {
                JapaneseEntity it = (JapaneseEntity) value;
                b0.b.a.k.a signSubject = JapaneseActivity.viewModelOf(JapaneseActivity.this).japaneseSignSubject;
                i entityObservable = i.l(it);
                return i.e(signSubject, entityObservable, b0.b.a.g.c.a);
            }
        }).p(new d() {
            @Override
            public void accept(Object it) {
                h pair = (h) it;

                JapaneseViewModel model = JapaneseActivity.viewModelOf(JapaneseActivity.this);

                Object first = pair.g;
                JapaneseZodiac sign = (JapaneseZodiac) first;
                String commonHoroscope = ((JapaneseEntity) pair.h).getCommonHoroscope();
                String body;
                // A null common horoscope is shared as an empty string. Otherwise the text goes
                // through S0 with the view model's context before sharing.
                if (commonHoroscope != null) {
                    body = n.i.a.e.f.s.e.S0(commonHoroscope, JapaneseActivity.this.getViewModel().getContext());
                } else {
                    body = "";
                }

                // The share payload is refreshed for every pair, so it tracks the sign and entity
                // that were just displayed.
                model.branchRepository.japaneseShare(sign, body).share(JapaneseActivity.this);

                // The icon is loaded by its resource id, iconRes, into signImage through
                // Z0(...).u(...).M(...).
                n.i.a.e.f.s.e.Z0((ImageView) JapaneseActivity.this.findCachedView(ViewIds.signImage))
                        .u(((JapaneseZodiac) pair.g).iconRes)
                        .M((ImageView) JapaneseActivity.this.findCachedView(ViewIds.signImage));
                TextView horoscopeSelect = (TextView) JapaneseActivity.this.findCachedView(ViewIds.horoscopeSelect);
                horoscopeSelect.setText(JapaneseActivity.this.getViewModel()
                        .getLabel(((JapaneseZodiac) pair.g).nameRes));
                TextView horoscopeContent = (TextView) JapaneseActivity.this.findCachedView(ViewIds.horoscopeContent);
                String content = ((JapaneseEntity) pair.h).getCommonHoroscope();
                // Unlike the share body, a null text here becomes setText(null), which a TextView
                // shows as empty.
                horoscopeContent.setText(content != null
                        ? n.i.a.e.f.s.e.S0(content, JapaneseActivity.this.getViewModel().getContext()) : null);
            }
        }, ErrorReporter.instance, b0.b.a.f.b.a.b);
        // The handle goes to n0 together with disposables, the same collection that onDestroy
        // calls d() on.
        a0.a.a.c.c.c.n0(dataDisposables, dataDisposable);
        b0.b.a.c.a loadingDisposables = this.disposables;
        b0.b.a.c.b loadingDisposable = this.getViewModel().loadingSubject.n(b0.b.a.a.a.a.b()).p(new d() {
            // Handle of the timer started by the last false value. It is kept so that a newer
            // value can remove it from disposables.
            private b0.b.a.c.b pendingTimer;

            @Override
            public void accept(Object value) {
                Boolean loading = (Boolean) value;
                // Any running fade is cancelled first, so only the fade for the newest value
                // changes the overlay's alpha.
                ObjectAnimator animator = loadingAnimator;
                if (animator != null) {
                    animator.cancel();
                }

                loadingAnimator = null;
                // The timer from an earlier false is removed from disposables and forgotten, so
                // only the newest value's timer is tracked.
                if (this.pendingTimer != null) {
                    JapaneseActivity.this.disposables.remove(this.pendingTimer);
                    this.pendingTimer = null;
                }

                if (loading) {
                    // Blur the content behind the loading overlay and fade the overlay in.
                    jp.wasabeef.blurry.Blurry.Composer blur = jp.wasabeef.blurry.Blurry.with(JapaneseActivity.this);
                    // Blurry renders the scroll view into blurView with radius 25 in the
                    // background. The overlay is then made visible and fades from alpha 0 to 1
                    // over 120 ms with deceleration.
                    blur.radius(25);
                    blur.async();
                    blur.capture((NestedScrollView) findCachedView(ViewIds.scrollView))
                            .into((ImageView) findCachedView(ViewIds.blurView));
                    FrameLayout loadingView = (FrameLayout) findCachedView(ViewIds.loadingView);
                    loadingView.setVisibility(View.VISIBLE);
                    loadingAnimator = ObjectAnimator.ofFloat((FrameLayout) findCachedView(ViewIds.loadingView),
                            "alpha", new float[]{0.0F, 1.0F});
                    if (loadingAnimator != null) {
                        loadingAnimator.setDuration(120L);
                    }

                    if (loadingAnimator != null) {
                        loadingAnimator.setInterpolator(new DecelerateInterpolator());
                    }

                    if (loadingAnimator != null) {
                        loadingAnimator.start();
                    }
                } else {
                    // Hiding fades alpha from 1 to 0 over 200 ms with acceleration. Visibility is
                    // not changed at this point.
                    loadingAnimator = ObjectAnimator.ofFloat((FrameLayout) findCachedView(ViewIds.loadingView),
                            "alpha", new float[]{1.0F, 0.0F});
                    if (loadingAnimator != null) loadingAnimator.setDuration(200L);

                    if (loadingAnimator != null) loadingAnimator.setInterpolator(new AccelerateInterpolator());
                    if (loadingAnimator != null) loadingAnimator.start();
                    b0.b.a.c.a timerDisposables = JapaneseActivity.this.disposables;
                    // The 200 ms timer matches the fade-out length. For example, a false at t=0
                    // fades until about t=200, and the timer's value reaches
                    // JapaneseLoadingConsumer at about the same moment.
                    b0.b.a.c.b timerDisposable = i.t(200L, TimeUnit.MILLISECONDS).n(b0.b.a.a.a.a.b())
                            .p(new JapaneseLoadingConsumer<>(JapaneseActivity.this), b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
                    a0.a.a.c.c.c.n0(timerDisposables, timerDisposable);
                    // Stored so the next loading value can find and remove this timer.
                    this.pendingTimer = timerDisposable;
                }

            }
        }, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
        a0.a.a.c.c.c.n0(loadingDisposables, loadingDisposable);
        ((FrameLayout) this.findCachedView(ViewIds.loadingView)).setOnClickListener(NoOpClickListener.instance);
        Button shareButton = (MaterialButton) this.findCachedView(ViewIds.shareButton);
        shareButton.setText(this.getViewModel().getLabel(R.string.button_share));
        ((MaterialButton) this.findCachedView(ViewIds.shareButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Calls f() on the previous share handle before creating a new one, so only the
                // latest tap is tracked.
                b0.b.a.c.b subscription = shareSubscription;
                if (subscription != null) {
                    subscription.f();
                }

                JapaneseActivity activity = JapaneseActivity.this;
                JapaneseViewModel model = activity.getViewModel();
                // The text is built from the sign subject through JapaneseSignCombiner, then
                // s(1L), n, o() and finally e() with JapaneseHoroscopeMapper, which yields an o of
                // the share string.
                o shareText = model.japaneseSignSubject.i(new JapaneseSignCombiner<>(model)).s(1L)
                        .n(b0.b.a.a.a.a.b()).o().e(new JapaneseHoroscopeMapper<>(model));
                // Errors on this path go to IgnoreErrorConsumer, so a failed share shows nothing
                // to the user.
                activity.shareSubscription = shareText.f(b0.b.a.a.a.a.b()).g(new d() {
                    @Override
                    public void accept(Object value) {
                        String text = (String) value;

                        // A standard ACTION_SEND plain-text intent, wrapped in a chooser that has
                        // no title.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", text);
                        intent.setType("text/plain");
                        JapaneseActivity.this.startActivity(Intent.createChooser(intent, (CharSequence) null));
                    }
                }, IgnoreErrorConsumer.instance);
            }
        });
        ((ImageButton) this.findCachedView(ViewIds.horoscopeSelectLeft))
                .setOnClickListener(new HoroscopeClickListener(0, this));
        ((ImageButton) this.findCachedView(ViewIds.horoscopeSelectRight))
                .setOnClickListener(new HoroscopeClickListener(1, this));
        // This button carries the Chinese horoscope label and, through index 2, replaces this
        // screen with ChineseActivity.
        Button nextButton = (MaterialButton) this.findCachedView(ViewIds.nextHoroscopeButton);
        nextButton.setText(this.getViewModel().getLabel(R.string.label_chinese_horoscope));
        ((MaterialButton) this.findCachedView(ViewIds.nextHoroscopeButton))
                .setOnClickListener(new HoroscopeClickListener(2, this));
        // savedInstanceState is null only on a fresh start, so recreating the screen after a
        // configuration change does not log JapaneseStarted a second time.
        if (savedInstanceState == null) {
            JapaneseViewModel model = this.getViewModel();
            AnalyticsEvent.JapaneseStarted event = AnalyticsEvent.JapaneseStarted.INSTANCE;

            model.eventController.logEvent(event);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share handle is not in disposables, so it needs its own f() call below.
        this.disposables.d();
        ObjectAnimator animator = this.loadingAnimator;
        if (animator != null) {
            animator.cancel();
        }

        b0.b.a.c.b subscription = this.shareSubscription;
        if (subscription != null) {
            subscription.f();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, but the return value still comes from the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
