/*
 * Declares the fragment component's abstract inject methods and its view-model factory set. Each
 * bridge method below forwards its fragment to one matching abstract injectXxx method and does
 * nothing else. That holds even for the ones with callback-style names. An instance comes from
 * ActivityComponentBase.buildFragmentComponent, which a0.a.a.c.c.f calls once per fragment and
 * whose result it caches. A fragment's injector calls therefore all go to the same component
 * object.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.jalmevik.daily.horoscope.activity.onboarding.recognition.OnboardingFaceRecognitionFragment;

import java.util.Set;

import app.ui.compatibility.CompatibilityFragment;
import app.gift.ui.GiftSuggestionFragment;
import app.hilt.base.OnboardingSubscribeFragment;
import app.horoscope.ui.HoroscopeFragment;
import app.navigation.ui.NavigationFragment;
import app.onboarding.FaceHighlightFragment;
import app.onboarding.OnboardingAnimationFragment;
import app.onboarding.OnboardingFaceFragment;
import app.onboarding.OnboardingSignFragment;
import app.onboarding.WelcomeFragment;
import app.palm.scanner.PermissionFragment;
import app.palm.scanner.ScanningFragment;
import app.selvelin.ui.SelvelinFragment;
import app.taro.ui.TaroFragment;
import app.ui.navigation.HoroscopeNavigationFragment;
import app.ui.selection.highlight.SignSelectionFragment;
import n.a.a.a.a.scanner.prediction.PredictionPageFragment;

/**
 * Base of the fragment component (Hilt's generated FragmentC base): the injectors AppComponent
 * overrides, bridged to the injector interfaces the fragments cast f() to, plus the entry point of
 * the default view-model factories (a0.a.a.c.b.a).
 */
public abstract class FragmentComponentBase implements
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent,
        a0.a.a.c.b.a.EntryPoint,
        app.ui.navigation.FragmentInjector,
        app.ui.selection.highlight.FragmentInjector,
        app.horoscope.ui.FragmentInjector,
        app.taro.ui.FragmentInjector,
        app.ui.compatibility.CompatibilityFragmentInjector,
        app.onboarding.FragmentInjector,
        app.selvelin.ui.SelvelinFragmentInjector,
        app.gift.ui.GiftFragmentInjector,
        app.navigation.ui.ChiromancerActionListener,
        app.hilt.base.HiltInjector,
        app.palm.scanner.ScanningFragmentInjector,
        app.palm.scanner.PermissionFragmentInjector,
        app.recognition.face.FaceRecognitionInjector,
        n.a.a.a.a.scanner.prediction.PredictionPageInjector,
        app.onboarding.FragmentCallback,
        app.onboarding.ActivityInjector,
        app.onboarding.WelcomeFragmentCallback,
        app.onboarding.EventCallback {

    @Override
    public abstract Set<ViewModelProvider.Factory> viewModelFactories();

    public abstract void injectOnboardingSignFragment(OnboardingSignFragment fragment);

    public abstract void injectOnboardingSubscribeFragment(OnboardingSubscribeFragment fragment);

    public abstract void injectOnboardingAnimationFragment(OnboardingAnimationFragment fragment);

    public abstract void injectFaceHighlightFragment(FaceHighlightFragment fragment);

    public abstract void injectSignSelectionFragment(SignSelectionFragment fragment);

    public abstract void injectHoroscopeFragment(HoroscopeFragment fragment);

    @Override
    public abstract void injectScanningFragment(ScanningFragment fragment);

    public abstract void injectPredictionPageFragment(PredictionPageFragment fragment);

    public abstract void injectGiftSuggestionFragment(GiftSuggestionFragment fragment);

    public abstract void injectMainSectionFragment(HoroscopeNavigationFragment fragment);

    public abstract void injectOnboardingFaceRecognitionFragment(OnboardingFaceRecognitionFragment fragment);

    public abstract void injectOnboardingFaceFragment(OnboardingFaceFragment fragment);

    public abstract void injectCompatibilityFragment(CompatibilityFragment fragment);

    public abstract void injectWelcomeFragment(WelcomeFragment fragment);

    public abstract void injectTaroFragment(TaroFragment fragment);

    public abstract void injectSelvelinFragment(SelvelinFragment fragment);

    @Override
    public abstract void injectPermissionFragment(PermissionFragment fragment);

    /**
     * Reached through onChiromancerAction below. Calling that method performs this fragment's
     * injection and nothing more.
     */
    public abstract void injectNavigationFragment(NavigationFragment fragment);

    // Injector interfaces of the fragments, handed on to AppComponent's inject methods.

    /** AppComponent's injectMainSectionFragment is the horoscope tab's (main section) injector. */
    @Override
    public void injectFragment(HoroscopeNavigationFragment fragment) {
        injectMainSectionFragment(fragment);
    }

    /**
     * Six overloads named inject (SignSelection, Horoscope, Taro, Selvelin, GiftSuggestion,
     * OnboardingSubscribe) come from separate injector interfaces that share the name. Java picks
     * the bridge by the fragment's static type.
     */
    @Override
    public void inject(SignSelectionFragment fragment) {
        injectSignSelectionFragment(fragment);
    }

    @Override
    public void inject(HoroscopeFragment fragment) {
        injectHoroscopeFragment(fragment);
    }

    @Override
    public void inject(TaroFragment fragment) {
        injectTaroFragment(fragment);
    }

    /**
     * injectFragment is overloaded in the same way for the navigation, onboarding animation and
     * face recognition fragments. Each overload calls a different abstract injector.
     */
    @Override
    public void injectFragment(OnboardingAnimationFragment fragment) {
        injectOnboardingAnimationFragment(fragment);
    }

    @Override
    public void inject(SelvelinFragment fragment) {
        injectSelvelinFragment(fragment);
    }

    @Override
    public void inject(GiftSuggestionFragment fragment) {
        injectGiftSuggestionFragment(fragment);
    }

    /**
     * Despite its listener-style name, this interface method exists here only to inject the
     * NavigationFragment. Changing it to do anything else would change how that fragment is set
     * up.
     */
    @Override
    public void onChiromancerAction(NavigationFragment fragment) {
        injectNavigationFragment(fragment);
    }

    @Override
    public void inject(OnboardingSubscribeFragment fragment) {
        injectOnboardingSubscribeFragment(fragment);
    }

    @Override
    public void injectFragment(OnboardingFaceRecognitionFragment fragment) {
        injectOnboardingFaceRecognitionFragment(fragment);
    }

    @Override
    public void injectPage(PredictionPageFragment fragment) {
        injectPredictionPageFragment(fragment);
    }

    /**
     * onFragment, onWelcomeReady and onEvent look like onboarding callbacks, but each one only
     * injects its fragment. They must be called before the fragment reads its injected fields.
     */
    @Override
    public void onFragment(FaceHighlightFragment fragment) {
        injectFaceHighlightFragment(fragment);
    }

    /**
     * The name suggests building a component, but this only injects the OnboardingFaceFragment
     * into the existing fragment component.
     */
    @Override
    public void injectFragmentComponent(OnboardingFaceFragment fragment) {
        injectOnboardingFaceFragment(fragment);
    }

    @Override
    public void onWelcomeReady(WelcomeFragment fragment) {
        injectWelcomeFragment(fragment);
    }

    @Override
    public void onEvent(OnboardingSignFragment fragment) {
        injectOnboardingSignFragment(fragment);
    }
}
