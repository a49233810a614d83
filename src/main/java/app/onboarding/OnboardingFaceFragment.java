/*
 * Shows the captured face photo during onboarding with retake and continue buttons. The
 * OnboardingViewModel comes from viewModelLazy, built with the RequireActivityStoreGetter and
 * RequireActivityFactoryGetter helpers. onViewCreated fills labels from the view model, shows each
 * present bitmap from photoSubject, and installs OnboardingFaceClickListener on both buttons.
 * onDestroyView runs disposables.d() and empties the view cache.
 */
package app.onboarding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel;

import app.di.ViewIds;

import e0.r.b.j;

import java.util.Optional;

import java.util.HashMap;

public final class OnboardingFaceFragment extends InjectableOnboardingFaceFragment {
    /**
     * Created on first lookup and emptied in onDestroyView, so a recreated view never gets views
     * cached from the destroyed one.
     */
    public HashMap viewCache;
    public final kotlin.Lazy viewModelLazy = x.a.b.b.h.G(
            this,
            e0.r.b.p.a(OnboardingViewModel.class),
            new RequireActivityStoreGetter(this),
            new RequireActivityFactoryGetter(this));
    public final b0.b.a.c.a disposables = new b0.b.a.c.a();

    /**
     * Static route to the view model used by OnboardingFaceClickListener; it gives the same result
     * as getViewModel.
     */
    public static final OnboardingViewModel accessViewModel(OnboardingFaceFragment fragment) {
        return fragment.getViewModel();
    }

    // Looks up views by id, caching the results.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById;
        // A cached null looks like a miss, so an id absent from the layout is searched again on
        // every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view (getView() is null), this returns null and caches nothing.
            if (view2 == null) {
                return null;
            }
            findViewById = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
        } else {
            findViewById = view;
        }
        return findViewById;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_face_confirmation, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        this.disposables.d();
        super.onDestroyView();
        // Cached views belong to the hierarchy just destroyed, so the map is cleared rather than
        // reused by the next onViewCreated.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        j.e(view, "view");
        TextView textView = (TextView) findCachedView(ViewIds.skinAnalysisLabel);
        j.d(textView, "skinAnalysisLabel");
        textView.setText(getViewModel().getLabel(R.string.label_we_will_analyse));
        a0.a.a.c.c.c.n0(
                this.disposables,
                getViewModel()
                        .photoSubject.n(b0.b.a.a.a.a.b())
                        .p(
                                new b0.b.a.e.d() {
                                    @Override
                                    public void accept(Object o) {
                                        // Each emission is an Optional; an empty one leaves the
                                        // image already shown in place.
                                        Optional memento = (Optional) o;
                                        j.d(memento, "memento");
                                        if (memento.isPresent()) {
                                            ((ImageView) findCachedView(ViewIds.imageView)).setImageBitmap((Bitmap) memento.get());
                                        }
                                    }
                                }, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b));
        // Labels are set on both buttons before their listeners, which get index 0 for retake and
        // 1 for continue, the two branches OnboardingFaceClickListener handles.
        MaterialButton materialButton = (MaterialButton) findCachedView(ViewIds.retakeButton);
        j.d(materialButton, "retakeButton");
        materialButton.setText(getViewModel().getLabel(R.string.button_retake));
        MaterialButton materialButton2 = (MaterialButton) findCachedView(ViewIds.continueButton);
        j.d(materialButton2, "continueButton");
        materialButton2.setText(getViewModel().getLabel(R.string.button_continue));
        ((MaterialButton) findCachedView(ViewIds.retakeButton)).setOnClickListener(new OnboardingFaceClickListener(0, this));
        ((MaterialButton) findCachedView(ViewIds.continueButton)).setOnClickListener(new OnboardingFaceClickListener(1, this));
    }

    /**
     * The first call runs the lazy initializer; later calls return the same view model.
     */
    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModelLazy.getValue();
    }
}
