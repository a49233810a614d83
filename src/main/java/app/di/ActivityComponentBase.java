/*
 * Declares the activity component's abstract inject methods and its view-model factory set. Each
 * bridge method below forwards its activity to one matching injectXxx method and does nothing
 * else. buildFragmentComponent builds fragment components. It casts this object to
 * AppComponent.ActivityRetainedComponent.ActivityComponent and the result of
 * fragmentComponentBuilder() to that class's FragmentBuilder, then creates an inner
 * FragmentComponent. Any other concrete subclass or builder type therefore fails with
 * ClassCastException the first time a fragment asks for its component.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmevik.daily.horoscope.activity.bridarex.BridaRexActivity;
import com.jalmevik.daily.horoscope.activity.chinese.ChineseActivity;
import com.jalmevik.daily.horoscope.activity.druid.DruidsActivity;
import com.jalmevik.daily.horoscope.activity.help.HelpActivity;
import com.jalmevik.daily.horoscope.activity.horoscope.HoroscopeActivity;
import com.jalmevik.daily.horoscope.activity.japanese.JapaneseActivity;
import com.jalmevik.daily.horoscope.activity.language.LanguageActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.mayan.MayanActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity;
import com.jalmevik.daily.horoscope.activity.rating.AppRatingActivity;
import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerActivity;
import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningPredictionActivity;
import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureActivity;
import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity;
import com.jalmevik.daily.horoscope.activity.subscription.discount.SubscriptionDiscountActivity;
import com.jalmevik.daily.horoscope.activity.subscription.timing.TimingNewSubscriptionActivity;

import java.util.Set;

/**
 * Base of the activity component (Hilt's generated ActivityC base): the injectors AppComponent
 * overrides, bridged to the injector interfaces the screens cast f() to, plus the entry points
 * the fragment managers (a0.a.a.c.c.f and Hilt's own FragmentComponentManager) and the default view-model factories (a0.a.a.c.b.a) use.
 */
public abstract class ActivityComponentBase implements
        a0.a.a.c.c.f.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        a0.a.a.c.b.a.EntryPoint,
        app.ui.chinese.ChineseActivityInjector,
        app.mayan.MayanActivityInjector,
        app.rating.RatingCallback,
        app.bridarex.BridaRexActivityInjector,
        app.palm.scanner.PalmScannerActivityInjector,
        app.main.MainActivityInjector,
        app.onboarding.OnboardingActivityTarget,
        app.di.druid.DruidsActivityInjector,
        app.di.horoscope.HoroscopeActivityInjector,
        app.di.japanese.JapaneseActivityInjector,
        app.di.help.HelpActivityInjector,
        app.subscription.timing.SubscriptionActivityInjector,
        app.subscription.main.SubscriptionActivityInjector,
        app.subscription.discount.SubscriptionDiscountInjector,
        app.language.LanguageActivityInjector,
        n.a.a.a.a.scanner.prediction.PredictionActivityInjector,
        n.a.a.a.a.scanner.result.ResultCaptureInjector {

    @Override
    public abstract Set<ViewModelProvider.Factory> viewModelFactories();

    /**
     * Must return an AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentBuilder,
     * because buildFragmentComponent casts the result to that type.
     */
    public abstract a0.a.a.c.a.c fragmentComponentBuilder();

    public abstract void injectAppRatingActivity(AppRatingActivity activity);

    public abstract void injectChineseActivity(ChineseActivity activity);

    @Override
    public abstract void injectDruidsActivity(DruidsActivity activity);

    @Override
    public abstract void injectHelpActivity(HelpActivity activity);

    @Override
    public abstract void injectHoroscopeActivity(HoroscopeActivity activity);

    @Override
    public abstract void injectJapaneseActivity(JapaneseActivity activity);

    public abstract void injectLanguageActivity(LanguageActivity activity);

    public abstract void injectBridaRexActivity(BridaRexActivity activity);

    @Override
    public abstract void injectMainActivity(MainActivity activity);

    public abstract void injectMayanActivity(MayanActivity activity);

    public abstract void injectOnboardingActivity(OnboardingActivity activity);

    @Override
    public abstract void injectPalmScannerActivity(PalmScannerActivity activity);

    public abstract void injectResultCaptureActivity(ResultCaptureActivity activity);

    public abstract void injectScanningPredictionActivity(ScanningPredictionActivity activity);

    public abstract void injectSubscriptionActivity(SubscriptionActivity activity);

    public abstract void injectSubscriptionDiscountActivity(SubscriptionDiscountActivity activity);

    public abstract void injectTimingNewSubscriptionActivity(TimingNewSubscriptionActivity activity);

    /** FragmentCBuilder.fragment(fragment).build(). */
    @Override
    public Object buildFragmentComponent(Fragment fragment) {
        // Casting to the inner class is what allows the qualified new below, which gives the
        // FragmentComponent this activity component as its enclosing instance.
        AppComponent.ActivityRetainedComponent.ActivityComponent component =
                (AppComponent.ActivityRetainedComponent.ActivityComponent) this;
        AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentBuilder builder =
                (AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentBuilder) fragmentComponentBuilder();
        builder.fragment = a0.a.a.c.c.c.s(fragment, "fragment");
        a0.a.a.c.c.c.p(builder.fragment, Fragment.class);
        // Every call creates a new fragment component. Keeping one per fragment is done by the
        // caller, as a0.a.a.c.c.f does by caching the result of f().
        return component.new FragmentComponent(builder.fragment);
    }

    // Injector interfaces of the screens, handed on to AppComponent's inject methods.

    @Override
    public void inject(ChineseActivity activity) {
        // Six overloads named inject (Chinese, Mayan, BridaRex, Subscription,
        // SubscriptionDiscount, Language) come from different injector interfaces that all use
        // that name. Java picks the bridge by the activity's static type.
        injectChineseActivity(activity);
    }

    @Override
    public void inject(MayanActivity activity) {
        injectMayanActivity(activity);
    }

    @Override
    public void injectRatingActivity(AppRatingActivity activity) {
        injectAppRatingActivity(activity);
    }

    @Override
    public void inject(BridaRexActivity activity) {
        injectBridaRexActivity(activity);
    }

    /**
     * injectActivity is overloaded in the same way for onboarding, timing subscription, scanning
     * prediction and result capture. Each overload reaches its own abstract inject method.
     */
    @Override
    public void injectActivity(OnboardingActivity activity) {
        injectOnboardingActivity(activity);
    }

    @Override
    public void injectActivity(TimingNewSubscriptionActivity activity) {
        injectTimingNewSubscriptionActivity(activity);
    }

    @Override
    public void inject(SubscriptionActivity activity) {
        injectSubscriptionActivity(activity);
    }

    @Override
    public void inject(SubscriptionDiscountActivity activity) {
        injectSubscriptionDiscountActivity(activity);
    }

    @Override
    public void inject(LanguageActivity activity) {
        injectLanguageActivity(activity);
    }

    @Override
    public void injectActivity(ScanningPredictionActivity activity) {
        injectScanningPredictionActivity(activity);
    }

    @Override
    public void injectActivity(ResultCaptureActivity activity) {
        injectResultCaptureActivity(activity);
    }
}
