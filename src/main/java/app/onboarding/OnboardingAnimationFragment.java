/*
 * Shows the onboarding animation screen. When the view is created, it sets a label from the
 * OnboardingViewModel and subscribes to that view model's presentationSubject on the main thread.
 * When the presentation becomes ANIMATION, it sets animationShowing and calls scheduleAutoAdvance.
 * onResume schedules again while the flag is set, and onPause disposes the view model's
 * timerDisposable if there is one. onDestroyView clears the subscriptions and the view cache, and
 * the next onViewCreated rebuilds both.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.ViewIds;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingPresentation;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.HashMap;

import kotlin.Lazy;

public final class OnboardingAnimationFragment extends InjectableOnboardingAnimationFragment {
    /**
     * Holds the view's subscriptions. onDestroyView clears it, which disposes and removes every
     * Disposable it holds so that a destroyed view stops receiving presentations.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set when the latest presentation is ANIMATION. onResume relies on it to schedule
     * auto-advance again after onPause has disposed the timer.
     */
    public boolean animationShowing;
    /**
     * A Kotlin Lazy, so the view model is resolved on the first getValue call in getViewModel and
     * not while the fragment is being constructed.
     */
    public final Lazy viewModel$delegate = x.a.b.b.h.G(this, e0.r.b.p.a(OnboardingViewModel.class), new RequireActivityStoreGetter(this), new RequireActivityFactoryGetter(this));
    /**
     * Maps view ids to the views found for them. It is null until the first lookup and is emptied
     * in onDestroyView, so views from an old layout are not reused.
     */
    public HashMap viewCache;

    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_onboarding_animation, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        int textLabel = ViewIds.textLabel;
        // Looked-up views are kept in viewCache until the view is destroyed.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(textLabel);
        if (cachedView == null) {
            View root = getView();
            // When there is no root view, the lookup yields null and nothing is cached, so a later
            // lookup can try again.
            if (root == null) {
                cachedView = null;
            } else {
                cachedView = root.findViewById(textLabel);
                this.viewCache.put(textLabel, cachedView);
            }
        }
        // setText on a null view would throw a NullPointerException, so the inflated layout must
        // contain textLabel.
        TextView textView = (TextView) cachedView;
        textView.setText(getViewModel().getLabel(R.string.label_text_animating));
        // observeOn delivers each presentation on the main thread, the same thread on which
        // onResume reads animationShowing. Errors go to NoOpErrorConsumer and are dropped, and
        // completion runs an empty action.
        Disposable disposable = getViewModel().presentationSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                if ((OnboardingPresentation) o == OnboardingPresentation.ANIMATION) {
                    OnboardingAnimationFragment fragment = OnboardingAnimationFragment.this;
                    fragment.animationShowing = true;
                    fragment.getViewModel().scheduleAutoAdvance();
                } else {
                    OnboardingAnimationFragment.this.animationShowing = false;
                }
            }
        }, NoOpErrorConsumer.INSTANCE, Functions.EMPTY_ACTION);
        a0.a.a.c.c.c.n0(this.disposables, disposable);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Example: a pause during the animation disposes the timer in onPause. On resume,
        // animationShowing is still true, so auto-advance is scheduled again.
        if (this.animationShowing) {
            getViewModel().scheduleAutoAdvance();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        Disposable timerDisposable = getViewModel().timerDisposable;
        // The view model's timerDisposable may be null, so it is checked before dispose is called.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // clear keeps the CompositeDisposable usable for the subscription added by the next
        // onViewCreated, whereas dispose would make it dispose every later addition immediately.
        this.disposables.clear();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
