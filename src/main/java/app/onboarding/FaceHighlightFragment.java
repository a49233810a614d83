/*
 * Runs the face-highlight onboarding page. onViewCreated builds three chains from the view model:
 * the first puts the bitmaps from each state's bitmapSubject into imageView. The second pairs
 * presentationSubject with signSubject, keeps FACE_HIGHLIGHT pairs and hands them to
 * BitmapLoadTrigger. The third takes each HighlightResult and either sends IdleEvent or fades the
 * overlay image and updates analysisLabel. The chain handles go into the shared disposables
 * composite, except onResume's presentation chain, which is kept in highlightDisposable so onPause
 * can call f() on it. Every view lookup goes through findCachedView.
 */
package app.onboarding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import a0.a.a.c.c.c;

import app.di.ViewIds;
import app.ui.CancelAnimationRunnable;
import app.face.analysis.HighlightResult;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FaceHighlightFragment extends InjectableFaceHighlightFragment {
    /**
     * Built lazily by x.a.b.b.h.G from the OnboardingViewModel class and two providers whose b()
     * methods both start from requireActivity().
     */
    public final kotlin.Lazy viewModel = x.a.b.b.h.G(this, e0.r.b.p.a(OnboardingViewModel.class), new StoreOwnerProvider(this), new FactoryProvider(this));
    /**
     * Map from id to View filled by findCachedView; it stays null until the first lookup and is
     * cleared in onDestroyView, so views from a destroyed layout are not handed out again.
     */
    public HashMap viewCache;
    /**
     * Collects the handles created while the view exists; onViewCreated swaps in a new composite
     * and onDestroyView calls d() on it.
     */
    public b0.b.a.c.a disposables = new b0.b.a.c.a();
    /**
     * Holds only the onResume chain's handle, kept apart from disposables because it is rebuilt on
     * each resume and gets f() on each pause.
     */
    public b0.b.a.c.b highlightDisposable;
    /**
     * Set only by showHighlight and never set back to false in this class; the result handler uses
     * it to choose between showing the bitmap directly and fading the old one out first.
     */
    public boolean highlighted;

    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) viewModel.getValue();
    }

    /**
     * Puts the bitmap into highlightImageView and animates its alpha to 1.0 over 900 ms with
     * deceleration. A matching o.j(900, MILLISECONDS) chain is given a CancelAnimationRunnable for
     * the same animator, and its handle goes to c.n0 with disposables. Both the tick and error
     * handlers ignore what they receive.
     */
    public static final void showHighlight(FaceHighlightFragment faceHighlightFragment, Bitmap bitmap) {
        faceHighlightFragment.highlighted = true;
        ((ImageView) faceHighlightFragment.findCachedView(ViewIds.highlightImageView)).setImageBitmap(bitmap);
        ViewPropertyAnimator animate = ((ImageView) faceHighlightFragment.findCachedView(ViewIds.highlightImageView)).animate().alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setDuration(900);
        b0.b.a.c.a composite = faceHighlightFragment.disposables;
        e0.r.b.j.d(animate, "animator");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        e0.r.b.j.e(animate, "animator");
        e0.r.b.j.e(timeUnit, "timeUnit");
        b0.b.a.b.o fadeIn = b0.b.a.b.o.j(900, timeUnit).f(b0.b.a.j.a.a_5).i(b0.b.a.j.a.a_5).l(b0.b.a.a.a.a.b()).d(new CancelAnimationRunnable(animate));
        animate.start();
        e0.r.b.j.d(fadeIn, "Single.timer(duration.to…tor.start()\n            }");
        b0.b.a.c.b disposable = fadeIn.g(TimerTickConsumer.INSTANCE, HighlightErrorConsumer.INSTANCE);
        e0.r.b.j.d(disposable, "RxAnimUtils.provide(anim…       .subscribe({}, {})");
        c.n0(composite, disposable);
        ImageView imageView = (ImageView) faceHighlightFragment.findCachedView(ViewIds.highlightImageView);
        e0.r.b.j.d(imageView, "highlightImageView");
        // Visibility is set last; a ViewPropertyAnimator starts from the view's current alpha, so
        // the fade runs from wherever the previous fade-out left it.
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Runs before the cache is cleared; the next onViewCreated creates a new composite, so a
        // recreated view never reuses this one.
        this.disposables.d();
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        // viewCache is still null if findCachedView was never called.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        b0.b.a.c.b disposable = this.highlightDisposable;
        // Null if onResume has not run yet; only this handle is touched here, and handles in
        // disposables are left until onDestroyView.
        if (disposable != null) {
            disposable.f();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // PresentationMapper turns each presentation into b0.b.a.b.i.t(12, TimeUnit.SECONDS), and
        // every Long reaching the consumer below sends IdleEvent on nextSubject; errors go to
        // IgnoreErrorConsumer.
        b0.b.a.k.a presentationSubject = getViewModel().presentationSubject;
        PresentationMapper presentationMapper = PresentationMapper.INSTANCE;
        Objects.requireNonNull(presentationSubject);
        int bufferSize = b0.b.a.b.d.g_3;
        Objects.requireNonNull(presentationMapper, "mapper is null");
        b0.b.a.f.b.b.a(bufferSize, "bufferSize");
        // Maps every shown presentation onto the stream returned by presentationMapper
        b0.b.a.b.i mapped;
        // When the subject is a b0.b.a.f.c.g, its value from get() is mapped straight away, and
        // f.g is used if that value is null. Any other subject is wrapped in w_2 with the mapper
        // and bufferSize.
        if ((Object) presentationSubject instanceof b0.b.a.f.c.g) {
            Object current = ((b0.b.a.f.c.g) (Object) presentationSubject).get();
            mapped = current == null ? b0.b.a.f.e.d.f.g : new b0.b.a.f.e.d.r<>(current, presentationMapper);
        } else {
            mapped = new b0.b.a.f.e.d.w_2<>(presentationSubject, presentationMapper, bufferSize, false);
        }
        b0.b.a.c.b disposable = mapped.n(b0.b.a.a.a.a.b()).p(new b0.b.a.e.d<Long>() {
            @Override
            public void accept(Long tick) {
                OnboardingViewModel onboardingViewModel = FaceHighlightFragment.this.getViewModel();
                onboardingViewModel.nextSubject.h(OnboardingEvent.IdleEvent.INSTANCE);
            }
        }, IgnoreErrorConsumer.INSTANCE, b0.b.a.f.b.a.b);
        // Overwritten on every resume; the previous handle already had f() called on it in
        // onPause.
        this.highlightDisposable = disposable;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        e0.r.b.j.e(view, "view");
        // New composite per view because onDestroyView called d() on the previous one.
        this.disposables = new b0.b.a.c.a();
        // Each state from signSubject goes through PresentationSelector to its bitmapSubject, and
        // each item then goes through ImageViewBinder into imageView; errors reach
        // BitmapErrorConsumer, which ignores them.
        b0.b.a.c.b bitmapDisposable = getViewModel().signSubject.n(b0.b.a.a.a.a.b()).i(PresentationSelector.INSTANCE).p(new ConsumerAdapter(new ImageViewBinder((ImageView) findCachedView(ViewIds.imageView))), BitmapErrorConsumer.INSTANCE, b0.b.a.f.b.a.b);
        e0.r.b.j.d(bitmapDisposable, "activityViewModel.curren…View::setImageBitmap, {})");
        c.n0(this.disposables, bitmapDisposable);
        b0.b.a.c.a pluginComposite = this.disposables;
        b0.b.a.k.a presentationSubject = getViewModel().presentationSubject;
        e0.r.b.j.d(presentationSubject, "activityViewModel.showingSubject");
        b0.b.a.k.a highlightPlugin = getViewModel().signSubject;
        e0.r.b.j.d(highlightPlugin, "activityViewModel.currentHighlightPlugin");
        e0.r.b.j.f(presentationSubject, "source1");
        e0.r.b.j.f(highlightPlugin, "source2");
        // The two sources and b0.b.a.g.c.a give e0.h pairs whose g is the presentation (source1)
        // and whose h is the state (source2), the layout FaceHighlightFilter and BitmapLoadTrigger
        // read.
        b0.b.a.b.i combined = b0.b.a.b.i.e(presentationSubject, highlightPlugin, b0.b.a.g.c.a);
        e0.r.b.j.b(combined, "Observable.combineLatest…> { t1, t2 -> t1 to t2 })");
        b0.b.a.b.i combinedOnMain = combined.n(b0.b.a.a.a.a.b());
        FaceHighlightFilter filter = FaceHighlightFilter.INSTANCE;
        Objects.requireNonNull(filter, "predicate is null");
        // After FaceHighlightFilter and f(400, MILLISECONDS), each pair reaches BitmapLoadTrigger,
        // whose isRunning check starts the frame chain at most once per HighlightState.
        b0.b.a.c.b loadDisposable = new b0.b.a.f.e.d.g<>(combinedOnMain, filter).f(400, TimeUnit.MILLISECONDS).p(BitmapLoadTrigger.INSTANCE, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
        e0.r.b.j.d(loadDisposable, "Observables.combineLates…          }\n            }");
        c.n0(pluginComposite, loadDisposable);
        b0.b.a.c.a resultComposite = this.disposables;
        // CurrentHighlightSelector leads to each state's resultSubject, and s(5) is applied before
        // subscribing. There are three handlers: one per HighlightResult, one for errors and a
        // no-argument run() for completion.
        b0.b.a.c.b resultDisposable = getViewModel().signSubject.i(CurrentHighlightSelector.INSTANCE).n(b0.b.a.a.a.a.b()).s(5).p(new b0.b.a.e.d<HighlightResult>() {
            @Override
            public void accept(HighlightResult highlightResult) {
                // A finished result sends IdleEvent straight away and leaves both the overlay and
                // the label unchanged.
                if (highlightResult.finished) {
                    OnboardingViewModel onboardingViewModel = FaceHighlightFragment.this.getViewModel();
                    onboardingViewModel.nextSubject.h(OnboardingEvent.IdleEvent.INSTANCE);
                    return;
                }
                // Once an image has been shown, the old overlay fades to alpha 0 over 300 ms with
                // acceleration. A 300 ms o.j chain then has HighlightRevealer call showHighlight
                // with the new bitmap.
                if (FaceHighlightFragment.this.highlighted) {
                    ViewPropertyAnimator alpha = ((ImageView) FaceHighlightFragment.this.findCachedView(ViewIds.highlightImageView)).animate().alpha(0.0f);
                    alpha.setInterpolator(new AccelerateInterpolator());
                    alpha.setDuration(300);
                    b0.b.a.c.a fadeComposite = FaceHighlightFragment.this.disposables;
                    e0.r.b.j.d(alpha, "animator");
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    e0.r.b.j.e(alpha, "animator");
                    e0.r.b.j.e(timeUnit, "timeUnit");
                    b0.b.a.b.o<Long> fadeOut = b0.b.a.b.o.j(300, timeUnit).f(b0.b.a.j.a.a_5).i(b0.b.a.j.a.a_5).l(b0.b.a.a.a.a.b()).d(new CancelAnimationRunnable(alpha));
                    alpha.start();
                    e0.r.b.j.d(fadeOut, "Single.timer(duration.to…tor.start()\n            }");
                    // ThrowableLogger has an empty body, so if this chain errors, the new result's
                    // bitmap is never passed to showHighlight.
                    b0.b.a.c.b fadeDisposable = fadeOut.f(b0.b.a.a.a.a.b()).g(new HighlightRevealer(FaceHighlightFragment.this, highlightResult), ThrowableLogger.INSTANCE);
                    e0.r.b.j.d(fadeDisposable, "RxAnimUtils.provide(anim…                   }, {})");
                    c.n0(fadeComposite, fadeDisposable);
                    ImageView imageView = (ImageView) FaceHighlightFragment.this.findCachedView(ViewIds.highlightImageView);
                    e0.r.b.j.d(imageView, "highlightImageView");
                    // Kept visible while it fades out. showHighlight fades the next bitmap in.
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    // The first result has nothing to fade out, so its bitmap is shown straight
                    // away.
                    FaceHighlightFragment.showHighlight(FaceHighlightFragment.this, highlightResult.bitmap);
                }
                TextView textView = (TextView) FaceHighlightFragment.this.findCachedView(ViewIds.analysisLabel);
                e0.r.b.j.d(textView, "analysisLabel");
                // Builds "<label_analysing>: <result label>"; for example, if the strings were
                // "Analysing" and "Eyes", the label reads "Analysing: Eyes". The label is updated
                // for each unfinished result, faded or not.
                String format = String.format("%s: %s", Arrays.copyOf(new Object[]{FaceHighlightFragment.this.getString(R.string.label_analysing), FaceHighlightFragment.this.getString(highlightResult.label)}, 2));
                e0.r.b.j.d(format, "java.lang.String.format(format, *args)");
                textView.setText(format);
            }
        }, new b0.b.a.e.d<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // An error in the result chain sends IdleEvent, the same event a finished result
                // sends.
                OnboardingViewModel onboardingViewModel = FaceHighlightFragment.this.getViewModel();
                onboardingViewModel.nextSubject.h(OnboardingEvent.IdleEvent.INSTANCE);
            }
        }, new b0.b.a.e.a() {
            @Override
            public final void run() {
                // On completion, an o.j(1800, MILLISECONDS) chain is started and its Long sends
                // IdleEvent; its handle goes to c.n0 with disposables like the others, and
                // TimerErrorConsumer ignores its errors.
                b0.b.a.c.a timerComposite = FaceHighlightFragment.this.disposables;
                b0.b.a.c.b timerDisposable = b0.b.a.b.o.j(1800, TimeUnit.MILLISECONDS).f(b0.b.a.a.a.a.b()).g(new b0.b.a.e.d<Long>() {
                    @Override
                    public void accept(Long tick) {
                        OnboardingViewModel onboardingViewModel = FaceHighlightFragment.this.getViewModel();
                        onboardingViewModel.nextSubject.h(OnboardingEvent.IdleEvent.INSTANCE);
                    }
                }, TimerErrorConsumer.INSTANCE);
                e0.r.b.j.d(timerDisposable, "Single.timer(1800, TimeU…                   }, {})");
                c.n0(timerComposite, timerDisposable);
            }
        });
        e0.r.b.j.d(resultDisposable, "activityViewModel.curren…    }, {})\n            })");
        c.n0(resultComposite, resultDisposable);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        e0.r.b.j.e(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_face_highlight, viewGroup, false);
    }

    /**
     * Checks viewCache first; on a miss it calls findViewById on the root view and stores the
     * result. A null result is stored too, but get() then returns null again, so that id is looked
     * up afresh each time. While getView() is null it returns null and caches nothing.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View found = rootView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }
}
