/*
 * Builds the app's dependency graph and caches each shared service once per AppComponent. Every
 * memoized service sits in a volatile field that starts as a MemoizedSentinel and is filled on
 * first use. Services are reached directly through accessor methods or by index through
 * SwitchingProvider. Nested components add narrower caches: SessionComponent keeps one
 * ZodiacProfile, and ActivityRetainedComponent keeps a lifecycle object and an ArmPageBuilder for
 * all its activity components. ActivityComponent maps 26 view model class names to assisted
 * factories, most of which are built from the app-level providers, and wraps that map into the
 * single ViewModelProvider.Factory that activities and fragments receive. Broadcasts and the three
 * subscription activities get their fields assigned directly from the same memoized instances.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.activity.chinese.ChineseActivity;
import com.jalmevik.daily.horoscope.activity.druid.DruidsActivity;
import com.jalmevik.daily.horoscope.activity.help.HelpActivity;
import com.jalmevik.daily.horoscope.activity.horoscope.HoroscopeActivity;
import com.jalmevik.daily.horoscope.activity.japanese.JapaneseActivity;
import com.jalmevik.daily.horoscope.activity.language.LanguageActivity;
import com.jalmevik.daily.horoscope.activity.bridarex.BridaRexActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.mayan.MayanActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.recognition.OnboardingFaceRecognitionFragment;
import com.jalmevik.daily.horoscope.activity.rating.AppRatingActivity;
import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerActivity;
import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningPredictionActivity;
import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureActivity;
import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity;
import com.jalmevik.daily.horoscope.activity.subscription.discount.SubscriptionDiscountActivity;
import com.jalmevik.daily.horoscope.activity.subscription.timing.TimingNewSubscriptionActivity;
import com.jalmevik.daily.horoscope.service.BootBroadcast;
import com.jalmevik.daily.horoscope.service.DailyNotificationBroadcast;
import com.jalmevik.daily.horoscope.service.FCMMessagingService;
import com.jalmevik.daily.horoscope.service.PackageReplacedBroadcast;
import com.jalmevik.daily.horoscope.service.TomorrowNotificationBroadcast;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import app.ui.chinese.ChineseViewModelFactory;
import app.di.druid.DruidsViewModelFactory;
import app.di.help.HelpViewModelFactory;
// The activity's HoroscopeActivityViewModelFactory is app.di.horoscope.HoroscopeViewModelFactory, named in full below.
import app.di.japanese.JapaneseViewModelFactory;
import app.language.LanguageViewModelFactory;
import app.bridarex.BridaRexViewModelFactory;
import app.main.MainActivityViewModelFactory;
import app.ui.compatibility.CompatibilityFragment;
import app.ui.compatibility.CompatibilityViewModelFactory;
import app.navigation.ui.NavigationFragment;
import app.navigation.ui.NavigationViewModelFactory;
import app.selvelin.ui.SelvelinFragment;
import app.selvelin.ui.SelvelinViewModelFactory;
import app.ui.navigation.HoroscopeNavigationFragment;
import app.taro.ui.TaroFragment;
import app.taro.ui.TaroViewModelFactory;
import app.mayan.MayanViewModelFactory;
import app.onboarding.FaceHighlightFragment;
import app.onboarding.OnboardingAnimationFragment;
import app.onboarding.OnboardingFaceFragment;
import app.onboarding.OnboardingSignFragment;
import app.onboarding.OnboardingViewModelFactory;
import app.onboarding.WelcomeFragment;
import app.recognition.face.FaceRecognitionViewModelFactory;
import app.hilt.base.OnboardingSubscribeFragment;
import app.hilt.base.OnboardingSubscribeViewModelFactory;
import app.rating.RatingViewModelFactory;
import app.palm.scanner.PalmScannerViewModelFactory;
import app.palm.scanner.PermissionFragment;
import app.palm.scanner.ScanningFragment;
import n.a.a.a.a.scanner.prediction.PredictionPageFragment;
import n.a.a.a.a.scanner.prediction.ScanningPredictionViewModelFactory;
import n.a.a.a.a.scanner.result.ResultCaptureViewModelFactory;
import app.subscription.main.SubscriptionViewModelFactory;
import app.subscription.discount.SubscriptionDiscountViewModelFactory;
import app.gift.ui.GiftSuggestionFragment;
import app.gift.ui.GiftViewModelFactory;
import app.subscription.timing.TimingSubscriptionViewModelFactory;
import n.a.a.a.d.notify.BackendDependencies;
import n.a.a.a.d.notify.EventHolder;
import n.a.a.a.d.notify.NotificationScheduler;
import n.a.a.a.d.notify.SubscriptionManager;
import n.a.a.a.d.notify.ZodiacProfile;
import app.subscription.api.SubscriptionApi;
import app.analytics.events.AnalyticsTracker;
import app.data.horoscope.HoroscopeRepository;
import app.data.horoscope.LocalDataSource;
import app.session.launch.SubscriptionLauncher;
import app.language.model.LocaleRepository;
import app.onboarding.screens.ArmPageBuilder;
import app.profile.ProfileSettings;
import app.data.remote.RemoteDataSource;
import app.session.component.ComponentToken;
import app.session.component.SessionComponentCache;
import app.sharing.DeepLinkFactory;
import app.resources.ids.DatabaseHolder;
import app.astro.daily.horoscope.di.ActivityModule;
import app.astro.daily.horoscope.di.AppModule;
import app.di.session.SessionComponentBuilder;
import app.di.session.SessionModule;
import app.horoscope.ui.HoroscopeFragment;
import app.horoscope.ui.HoroscopeViewModelFactory;
import app.ui.selection.highlight.SignSelectionFragment;
import app.ui.selection.highlight.SignSelectionViewModelFactory;
import app.payroll.billing.PayrollKtxRepository;

/**
 * All scoped accessors below use the same double-checked pattern: read the volatile field, lock on
 * the sentinel it still holds, read again, build, verify with DoubleCheck.reentrantCheck, then
 * publish. Because every instance lives in a field of this object, "once" means once per
 * AppComponent; a second AppComponent would build its own copies of every service.
 */
public final class AppComponent extends ComponentBase {

    /**
     * Supplies the Context passed to most constructors below, and through its member a, the
     * application object that both viewModelFactories methods cast to Application.
     */
    public final a0.a.a.c.d.a appContextModule;
    /**
     * Provider wrappers cached after first request; null means not yet created. The static
     * accessors fill most of them, while contextProvider, settingsStoreProvider and
     * eventHandlerProvider are filled inline by ViewModelFactory cases. Each holds only a
     * SwitchingProvider index, so creating the wrapper builds no service.
     */
    public volatile Provider<HoroscopeRepository> dataRepositoryProvider;
    public volatile Provider<DeepLinkFactory> localeSourceProvider;
    public volatile Provider<LocaleRepository> localeRepositoryProvider;
    public volatile Provider<Context> contextProvider;
    public volatile Provider<SessionComponentCache> tokenStoreProvider;
    public volatile Provider<AnalyticsTracker> eventControllerProvider;
    public volatile Provider<PayrollKtxRepository> payrollHandlerProvider;
    public volatile Provider<ProfileSettings> profileRepositoryProvider;
    public volatile Provider<SubscriptionLauncher> profileManagerProvider;
    public volatile Provider<EventHolder> eventHandlerProvider;
    public volatile Provider<NotificationScheduler> settingsStoreProvider;
    /**
     * Each slot gets its own sentinel object, which also serves as that slot's lock until the real
     * instance replaces it. Distinct sentinels mean unrelated services never wait on each other.
     * Locks nest only when one build calls another accessor, for example dataLocalSource holding
     * its lock while preferences() takes its own.
     */
    public volatile Object preferences = new MemoizedSentinel();
    public volatile Object settingsStore = new MemoizedSentinel();
    public volatile Object eventController = new MemoizedSentinel();
    public volatile Object profileRepository = new MemoizedSentinel();
    public volatile Object localeRepository = new MemoizedSentinel();
    /**
     * Holds the SubscriptionApi from appModule; only appRepository reads and fills it, and always
     * while already holding the backend lock, so the lock order is backend first, then
     * backendInterface.
     */
    public volatile Object backendInterface = new MemoizedSentinel();
    public volatile Object backend = new MemoizedSentinel();
    public volatile Object payrollHandler = new MemoizedSentinel();
    public volatile Object tokenStore = new MemoizedSentinel();
    public volatile Object dataLocalSource = new MemoizedSentinel();
    public volatile Object dataRemoteSource = new MemoizedSentinel();
    public volatile Object dataRepository = new MemoizedSentinel();
    public volatile Object localeSource = new MemoizedSentinel();
    public volatile Object profileManager = new MemoizedSentinel();
    public volatile Object eventHandler = new MemoizedSentinel();
    /**
     * Source of the two bindings built by module methods rather than constructors:
     * provideLocalDataSource and provideSubscriptionApi.
     */
    public final AppModule appModule;

    /**
     * Only stores the two modules; no service is built here, so construction stays cheap and every
     * dependency is created on first demand.
     */
    public AppComponent(a0.a.a.c.d.a appContextModuleParam, AppModule appModuleParam) {

      this.appContextModule = appContextModuleParam;
      this.appModule = appModuleParam;
    }


    /**
     * Returns the one DatabaseHolder of this component, built from the Context on the first call;
     * dataLocalSource is its only caller in this file.
     */
    public final DatabaseHolder preferences() {
      Object localInstance = preferences;
      // Fast path: once the field holds the DatabaseHolder, this test fails and the method returns
      // without taking any lock.
      if (localInstance instanceof MemoizedSentinel) {
        // Locks the sentinel object itself. When two threads arrive together, one builds while the
        // other waits; the re-read on the next line lets the waiting thread see the finished
        // instance instead of building a second one.
        synchronized (localInstance) {
          localInstance = preferences;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = new DatabaseHolder(a0.a.a.c.c.c.p0(appContextModule));
            a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            // Throws if the field was set to a different instance while this one was built. Since
            // the lock is held, that can only happen through a recursive call to this accessor on
            // the same thread; an unchanged sentinel passes.
            DoubleCheck.reentrantCheck(preferences, localInstance);
            // Publishing through the volatile field makes the fully built instance visible to
            // other threads' fast-path reads, and it also retires the sentinel lock.
            preferences = localInstance;
          }
        }
      }
      return (DatabaseHolder) localInstance;
    }


    /**
     * Returns the one NotificationScheduler, built from the Context on the first call. The boot,
     * package-replaced, daily and tomorrow broadcasts all share it, and so does SwitchingProvider
     * id 9.
     */
    public final NotificationScheduler settingsStore() {
      Object localInstance = settingsStore;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = settingsStore;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = new NotificationScheduler(a0.a.a.c.c.c.p0(appContextModule));
            a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(settingsStore, localInstance);
            settingsStore = localInstance;
          }
        }
      }
      return (NotificationScheduler) localInstance;
    }

    /**
     * Returns a new ServiceBuilder on every call, so builder state is never shared between two
     * service components.
     */
    @Override
    public a0.a.a.c.a.d serviceComponentBuilder() {
      return new ServiceBuilder();
    }


    /**
     * Builds the LocalDataSource through appModule.provideLocalDataSource, passing preferences().
     * On the first call, preferences() runs while this slot's lock is held, so the locks are taken
     * in the order dataLocalSource, then preferences.
     */
    public final LocalDataSource dataLocalSource() {
      Object localInstance = dataLocalSource;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = dataLocalSource;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = appModule.provideLocalDataSource(preferences());
            DoubleCheck.reentrantCheck(dataLocalSource, localInstance);
            dataLocalSource = localInstance;
          }
        }
      }
      return (LocalDataSource) localInstance;
    }


    /**
     * Static form that takes the component as an argument; SwitchingProvider case 10 calls it with
     * AppComponent.this. It wraps the shared AnalyticsTracker from eventController(), so the
     * EventHolder and all other users refer to the same tracker.
     */
    public static EventHolder eventHandler(AppComponent component) {
      Object localInstance = component.eventHandler;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = component.eventHandler;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = new EventHolder(component.eventController());
            a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(component.eventHandler, localInstance);
            component.eventHandler = localInstance;
          }
        }
      }
      return (EventHolder) localInstance;
    }

    /**
     * Returns a fresh ActivityRetainedBuilder per call; the shown builder class holds no state.
     */
    @Override
    public a0.a.a.c.a.b activityRetainedComponentBuilder() {
      return new ActivityRetainedBuilder();
    }


    /**
     * RemoteDataSource takes no arguments, so its build takes no nested locks; it is memoized like
     * the others and shared by every HoroscopeRepository use.
     */
    public final RemoteDataSource dataRemoteSource() {
      Object localInstance = dataRemoteSource;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = dataRemoteSource;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = new RemoteDataSource();
            a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(dataRemoteSource, localInstance);
            dataRemoteSource = localInstance;
          }
        }
      }
      return (RemoteDataSource) localInstance;
    }


    /**
     * Not scoped: each call returns a new SubscriptionManager. Only the BackendDependencies inside
     * it and the AnalyticsTracker are shared. In this file, payrollHandler is the only caller and
     * it memoizes its own result, so one manager ends up inside the single PayrollKtxRepository.
     */
    public final SubscriptionManager appRepository() {
      // This Context is read on every call, outside any lock, because the new SubscriptionManager
      // needs it even when backend is already built.
      Context context = a0.a.a.c.c.c.p0(appContextModule);
      Object localInstance = backend;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = backend;
          if (localInstance instanceof MemoizedSentinel) {
            Context backendContext = a0.a.a.c.c.c.p0(appContextModule);
            // Nested double check for the SubscriptionApi, done while the backend lock is held. It
            // follows the same read, lock, re-read, build and reentrantCheck steps, so the API is
            // requested from appModule at most once per component.
            Object api = backendInterface;
            if (api instanceof MemoizedSentinel) {
              synchronized (api) {
                api = backendInterface;
                if (api instanceof MemoizedSentinel) {
                  api = appModule.provideSubscriptionApi();
                  DoubleCheck.reentrantCheck(backendInterface, api);
                  backendInterface = api;
                }
              }
            }
            // The cast holds because backendInterface is only ever assigned the result of
            // provideSubscriptionApi. The Context here is a second read, separate from the one
            // taken before the lock.
            localInstance = new BackendDependencies(backendContext, (SubscriptionApi) api);
            a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(backend, localInstance);
            backend = localInstance;
          }
        }
      }
      // Combines the per-call Context, the memoized BackendDependencies and the shared tracker;
      // calling eventController() here may build the tracker on first use.
      return new SubscriptionManager(context, (BackendDependencies) localInstance, eventController());
    }


    /**
     * ProfileSettings needs the Context and the tracker, so the first build takes the
     * eventController lock nested inside this one. The result is shared by broadcasts,
     * SessionComponent, SubscriptionLauncher and many view model factories.
     */
    public final ProfileSettings profileRepository() {
      Object localInstance = profileRepository;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = profileRepository;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = new ProfileSettings(a0.a.a.c.c.c.p0(appContextModule), eventController());
            a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(profileRepository, localInstance);
            profileRepository = localInstance;
          }
        }
      }
      return (ProfileSettings) localInstance;
    }


    /**
     * Built from the Context alone, this LocaleRepository is the most widely shared instance:
     * HoroscopeRepository, DeepLinkFactory, ArmPageBuilder, two broadcasts and most view model
     * factories all receive this same object.
     */
    public final LocaleRepository localeRepository() {
      Object localInstance = localeRepository;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = localeRepository;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = new LocaleRepository(a0.a.a.c.c.c.p0(appContextModule));
            a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(localeRepository, localInstance);
            localeRepository = localInstance;
          }
        }
      }
      return (LocaleRepository) localInstance;
    }


    /**
     * Static form used by SwitchingProvider case 5 and the subscription activities. First-call
     * trace: lock payrollHandler, call appRepository, lock backend, lock backendInterface, build
     * the API, build BackendDependencies, then call eventController and possibly lock it too. Up
     * to four sentinel locks can be held at once before PayrollKtxRepository is stored.
     */
    public static PayrollKtxRepository payrollHandler(AppComponent component) {
      Object localInstance = component.payrollHandler;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = component.payrollHandler;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = new PayrollKtxRepository(a0.a.a.c.c.c.p0(component.appContextModule), component.appRepository());
            a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(component.payrollHandler, localInstance);
            component.payrollHandler = localInstance;
          }
        }
      }
      return (PayrollKtxRepository) localInstance;
    }


    /**
     * AnalyticsTracker needs only the Context. ProfileSettings, EventHolder and
     * SubscriptionManager all build on it, and so do both provider-based and direct injections, so
     * every part of the app that tracks events shares this one instance.
     */
    public final AnalyticsTracker eventController() {
      Object localInstance = eventController;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = eventController;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = new AnalyticsTracker(a0.a.a.c.c.c.p0(appContextModule));
            a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(eventController, localInstance);
            eventController = localInstance;
          }
        }
      }
      return (AnalyticsTracker) localInstance;
    }

    @Override
    public void injectBootBroadcast(BootBroadcast broadcast) {
      broadcast.settingsStore = settingsStore();
    }

    @Override
    public void injectTomorrowNotificationBroadcast(TomorrowNotificationBroadcast broadcast) {
      broadcast.profileRepository = profileRepository();
      broadcast.localeRepository = localeRepository();
      broadcast.settingsStore = settingsStore();
    }

    @Override
    public void injectPackageReplacedBroadcast(PackageReplacedBroadcast broadcast) {
      broadcast.settingsStore = settingsStore();
    }

    @Override
    public void injectDailyNotificationBroadcast(DailyNotificationBroadcast broadcast) {
      broadcast.profileRepository = profileRepository();
      broadcast.localeRepository = localeRepository();
      broadcast.settingsStore = settingsStore();
    }

    @Override
    public void injectOrionApplication(OrionApplication application) {
    }

    /**
     * The wrapper is cached without a lock. Two racing threads may each create a
     * SwitchingProvider(3), but both resolve through the memoized dataRepository slot, so get() on
     * either returns the same HoroscopeRepository.
     */
    public static Provider<HoroscopeRepository> dataRepositoryProvider(AppComponent component) {
      Provider<HoroscopeRepository> localInstance = component.dataRepositoryProvider;
      if (localInstance == null) {
        localInstance = component.new SwitchingProvider<>(3);
        component.dataRepositoryProvider = localInstance;
      }
      return localInstance;
    }

    /**
     * Index 4 resolves the DeepLinkFactory stored in the localeSource slot; the accessor name
     * follows that slot, not the type.
     */
    public static Provider<DeepLinkFactory> localeSourceProvider(AppComponent component) {
      Provider<DeepLinkFactory> localInstance = component.localeSourceProvider;
      if (localInstance == null) {
        localInstance = component.new SwitchingProvider<>(4);
        component.localeSourceProvider = localInstance;
      }
      return localInstance;
    }

    /**
     * Index 5 defers to the static payrollHandler, so get() can trigger the whole billing chain on
     * its first call.
     */
    public static Provider<PayrollKtxRepository> payrollHandlerProvider(AppComponent component) {
      Provider<PayrollKtxRepository> localInstance = component.payrollHandlerProvider;
      if (localInstance == null) {
        localInstance = component.new SwitchingProvider<>(5);
        component.payrollHandlerProvider = localInstance;
      }
      return localInstance;
    }

    /**
     * Index 7 goes straight to localeRepository(); most view model factories receive this
     * provider.
     */
    public static Provider<LocaleRepository> localeRepositoryProvider(AppComponent component) {
      Provider<LocaleRepository> localInstance = component.localeRepositoryProvider;
      if (localInstance == null) {
        localInstance = component.new SwitchingProvider<>(7);
        component.localeRepositoryProvider = localInstance;
      }
      return localInstance;
    }

    /**
     * Index 2 resolves the SessionComponentCache kept in the tokenStore slot, which is built only
     * inside SwitchingProvider.get.
     */
    public static Provider<SessionComponentCache> tokenStoreProvider(AppComponent component) {
      Provider<SessionComponentCache> localInstance = component.tokenStoreProvider;
      if (localInstance == null) {
        localInstance = component.new SwitchingProvider<>(2);
        component.tokenStoreProvider = localInstance;
      }
      return localInstance;
    }

    /**
     * Index 0 resolves ProfileSettings; the id order does not follow the order of these accessors,
     * so check each id against the switch.
     */
    public static Provider<ProfileSettings> profileRepositoryProvider(AppComponent component) {
      Provider<ProfileSettings> localInstance = component.profileRepositoryProvider;
      if (localInstance == null) {
        localInstance = component.new SwitchingProvider<>(0);
        component.profileRepositoryProvider = localInstance;
      }
      return localInstance;
    }

    /**
     * Index 1 resolves the shared AnalyticsTracker.
     */
    public static Provider<AnalyticsTracker> eventControllerProvider(AppComponent component) {
      Provider<AnalyticsTracker> localInstance = component.eventControllerProvider;
      if (localInstance == null) {
        localInstance = component.new SwitchingProvider<>(1);
        component.eventControllerProvider = localInstance;
      }
      return localInstance;
    }

    /**
     * Index 6 resolves the SubscriptionLauncher in the profileManager slot; SwitchingProvider is
     * the only place it is built.
     */
    public static Provider<SubscriptionLauncher> profileManagerProvider(AppComponent component) {
      Provider<SubscriptionLauncher> localInstance = component.profileManagerProvider;
      if (localInstance == null) {
        localInstance = component.new SwitchingProvider<>(6);
        component.profileManagerProvider = localInstance;
      }
      return localInstance;
    }

    // Resolves an application-wide binding by its index.
    public final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Valid ids are 0 to 10: 0 ProfileSettings, 1 AnalyticsTracker, 2 SessionComponentCache, 3
       * HoroscopeRepository, 4 DeepLinkFactory, 5 PayrollKtxRepository, 6 SubscriptionLauncher, 7
       * LocaleRepository, 8 Context, 9 NotificationScheduler, 10 EventHolder.
       */
      public final int providerId;

      public SwitchingProvider(int providerId) {
        this.providerId = providerId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case except 8 returns a memoized instance, so all SwitchingProviders with the same
        // id yield the same object. The unchecked cast relies on the id matching T; for example,
        // pairing id 3 with Provider<HoroscopeRepository> works, while a mismatched pairing would
        // surface as a ClassCastException where the caller uses the value.
        switch (providerId) {
          case 0: return (T) profileRepository();

          case 1: return (T) eventController();

          // The TokenBuilder is created inside the memoized block, so exactly one builder, bound
          // to this AppComponent, is handed to the SessionComponentCache.
          case 2: {
            Object localInstance = tokenStore;
            if (localInstance instanceof MemoizedSentinel) {
              synchronized (localInstance) {
                localInstance = tokenStore;
                if (localInstance instanceof MemoizedSentinel) {
                  localInstance = new SessionComponentCache(new TokenBuilder());
                  DoubleCheck.reentrantCheck(tokenStore, localInstance);
                  tokenStore = localInstance;
                }
              }
            }
            return (T) localInstance;
          }

          // First-build trace while this lock is held: dataLocalSource locks, and within it
          // preferences locks; dataRemoteSource locks; then localeRepository locks. The finished
          // repository combines all three.
          case 3: {
            Object localInstance = dataRepository;
            if (localInstance instanceof MemoizedSentinel) {
              synchronized (localInstance) {
                localInstance = dataRepository;
                if (localInstance instanceof MemoizedSentinel) {
                  localInstance = new HoroscopeRepository(dataLocalSource(), dataRemoteSource(), localeRepository());
                  a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
                  DoubleCheck.reentrantCheck(dataRepository, localInstance);
                  dataRepository = localInstance;
                }
              }
            }
            return (T) localInstance;
          }

          // DeepLinkFactory combines the Context with the shared LocaleRepository; it is stored in
          // the field named localeSource.
          case 4: {
            Object localInstance = localeSource;
            if (localInstance instanceof MemoizedSentinel) {
              synchronized (localInstance) {
                localInstance = localeSource;
                if (localInstance instanceof MemoizedSentinel) {
                  localInstance = new DeepLinkFactory(a0.a.a.c.c.c.p0(appContextModule), localeRepository());
                  a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
                  DoubleCheck.reentrantCheck(localeSource, localInstance);
                  localeSource = localInstance;
                }
              }
            }
            return (T) localInstance;
          }

          // AppComponent.this passes the enclosing component to the static accessor from inside
          // this inner class.
          case 5: return (T) payrollHandler(AppComponent.this);

          // Built from the shared ProfileSettings, so the launcher and every other ProfileSettings
          // user see one profile state object.
          case 6: {
            Object localInstance = profileManager;
            if (localInstance instanceof MemoizedSentinel) {
              synchronized (localInstance) {
                localInstance = profileManager;
                if (localInstance instanceof MemoizedSentinel) {
                  localInstance = new SubscriptionLauncher(profileRepository());
                  a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
                  DoubleCheck.reentrantCheck(profileManager, localInstance);
                  profileManager = localInstance;
                }
              }
            }
            return (T) localInstance;
          }

          case 7: return (T) localeRepository();

          // Nothing is memoized here; each get() reads the Context from appContextModule again.
          // ViewModelFactory cases 7 and 24 share this id through contextProvider.
          case 8: return (T) a0.a.a.c.c.c.p0(appContextModule);

          // Case 9 backs settingsStoreProvider, and case 10 backs eventHandlerProvider;
          // ViewModelFactory case 11 is the only place either provider is created.
          case 9: return (T) settingsStore();

          case 10: return (T) eventHandler(AppComponent.this);

          // Any id outside 0 to 10 fails immediately with an AssertionError that carries the id,
          // rather than returning null.
          default: throw new AssertionError(providerId);
        }
      }
    }

    /**
     * Made once, inside SwitchingProvider case 2, and held by the SessionComponentCache; parent
     * fixes it to this AppComponent instance.
     */
    public final class TokenBuilder implements SessionComponentBuilder {
      public ComponentToken componentToken;
      public final AppComponent parent = AppComponent.this;

    }

    /**
     * A new instance comes from every serviceComponentBuilder call, so its service field is never
     * seen by another caller.
     */
    public final class ServiceBuilder implements a0.a.a.c.a.d {
      public Service service;

    }

    /**
     * ZodiacProfile is cached per SessionComponent, while the ProfileSettings it wraps is
     * app-wide. Two session components therefore hold different ZodiacProfiles that share one
     * ProfileSettings.
     */
    public final class SessionComponent extends SessionComponentBase {

      public final SessionModule tokenModule;
      public final ComponentToken componentToken;
      public volatile Object sessionCache = new MemoizedSentinel();

      /**
       * Both arguments are stored as given; componentToken is later combined with ProfileSettings
       * in zodiacProfile.
       */
      public SessionComponent(SessionModule tokenModuleParam, ComponentToken componentTokenParam) {

        this.componentToken = componentTokenParam;
        this.tokenModule = tokenModuleParam;
      }


      @Override
      public ZodiacProfile zodiacProfile() {
        Object localInstance = sessionCache;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = sessionCache;
            if (localInstance instanceof MemoizedSentinel) {
              localInstance = new ZodiacProfile(AppComponent.this.profileRepository(), componentToken);
              a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
              DoubleCheck.reentrantCheck(sessionCache, localInstance);
              sessionCache = localInstance;
            }
          }
        }
        return (ZodiacProfile) localInstance;
      }
    }

    /**
     * The constructor discards the Service it receives, and the inject method assigns no fields,
     * so the service gets nothing from this component.
     */
    public final class FcmServiceComponent extends ServiceComponentBase {
      public FcmServiceComponent(Service service) {
      }

      @Override
      public void injectFcmMessagingService(FCMMessagingService service) {
      }
    }

    /**
     * Everything cached here is shared by each ActivityComponent it creates, through
     * ActivityComponent's inner-class link, while app-wide services still come from
     * AppComponent.this.
     */
    public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
      /**
       * Filled lazily by ViewModelFactory cases 15 and 18, from any activity component under this
       * retained component. Both cases therefore share one CacheProvider and one ArmPageBuilder.
       */
      public volatile Provider<ArmPageBuilder> cacheProvider;
      public volatile Object lifecycle = new MemoizedSentinel();
      public volatile Object cache = new MemoizedSentinel();

      public final ActivityModule activityModule;

      public ActivityRetainedComponent(ActivityModule activityModuleParam) {

        this.activityModule = activityModuleParam;
      }

      @Override
      public a0.a.a.a getActivityRetainedLifecycle() {
        Object localInstance = lifecycle;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = lifecycle;
            if (localInstance instanceof MemoizedSentinel) {
              localInstance = new a0.a.a.c.c.b.e();
              DoubleCheck.reentrantCheck(lifecycle, localInstance);
              lifecycle = localInstance;
            }
          }
        }
        return ((a0.a.a.a) localInstance);
      }

      /**
       * A new ActivityBuilder per call; only its activity field is shown.
       */
      @Override
      public a0.a.a.c.a.a activityComponentBuilder() {
        return new ActivityBuilder();
      }

      /**
       * Only id 0 is defined, which yields the ArmPageBuilder; any other id throws an
       * AssertionError carrying the id.
       */
      public final class CacheProvider<T> implements Provider<T> {
        public final int providerId;

        public CacheProvider(int providerId) {
          this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (providerId) {
            case 0: {
              Object localInstance = cache;
              if (localInstance instanceof MemoizedSentinel) {
                synchronized (localInstance) {
                  localInstance = cache;
                  if (localInstance instanceof MemoizedSentinel) {
                    // The instance lives in this retained component's cache field, while its
                    // LocaleRepository comes from the app component. A new retained component
                    // therefore builds a new ArmPageBuilder on top of the same LocaleRepository.
                    localInstance = new ArmPageBuilder(AppComponent.this.localeRepository());
                    a0.a.a.c.c.c.s(localInstance, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(cache, localInstance);
                    cache = localInstance;
                  }
                }
              }
              return (T) localInstance;
            }

            default: throw new AssertionError(providerId);
          }
        }
      }

      /**
       * One instance is created per Activity. Its provider fields and provider map are local to
       * it, while the services behind those providers stay shared at app level.
       */
      public final class ActivityComponent extends ActivityComponentBase {
        public final Activity activity;

        /**
         * These fields are null until getViewModelProviders first runs. Later calls, including
         * those from FragmentComponent, reuse the stored objects, so every map built here holds
         * the same provider instances.
         */
        public volatile Provider<ChineseViewModelFactory> chineseProvider;
        public volatile Provider<app.di.horoscope.HoroscopeViewModelFactory> horoscopeProvider;
        public volatile Provider<MayanViewModelFactory> mayanProvider;
        public volatile Provider<NavigationViewModelFactory> navigationProvider;
        public volatile Provider<JapaneseViewModelFactory> japaneseProvider;
        public volatile Provider<MainActivityViewModelFactory> mainProvider;
        public volatile Provider<OnboardingSubscribeViewModelFactory> onboardingSubscribeProvider;
        public volatile Provider<CompatibilityViewModelFactory> compatibilityProvider;
        public volatile Provider<ScanningPredictionViewModelFactory> scanningPredictionProvider;
        public volatile Provider<LanguageViewModelFactory> languageProvider;
        public volatile Provider<DruidsViewModelFactory> druidsProvider;
        public volatile Provider<SignSelectionViewModelFactory> signSelectionProvider;
        public volatile Provider<TimingSubscriptionViewModelFactory> timingSubscriptionProvider;
        public volatile Provider<FaceRecognitionViewModelFactory> faceRecognitionProvider;
        public volatile Provider<PalmScannerViewModelFactory> palmScannerProvider;
        public volatile Provider<BridaRexViewModelFactory> bridaRexProvider;
        public volatile Provider<HoroscopeViewModelFactory> horoscopeFragmentProvider;
        public volatile Provider<SubscriptionViewModelFactory> subscriptionProvider;
        public volatile Provider<ResultCaptureViewModelFactory> resultCaptureProvider;
        public volatile Provider<RatingViewModelFactory> appRatingProvider;
        public volatile Provider<TaroViewModelFactory> taroProvider;
        public volatile Provider<SubscriptionDiscountViewModelFactory> subscriptionDiscountProvider;
        public volatile Provider<SelvelinViewModelFactory> selvelinProvider;
        public volatile Provider<GiftViewModelFactory> giftProvider;
        public volatile Provider<OnboardingViewModelFactory> onboardingProvider;
        public volatile Provider<HelpViewModelFactory> helpProvider;

        public ActivityComponent(Activity activityParam) {

          this.activity = activityParam;
        }

        @Override
        public Set<ViewModelProvider.Factory> viewModelFactories() {
          Activity activity = this.activity;
          // The cast requires the application context to be an Application; if it is not, a
          // ClassCastException is thrown.
          Application application = (Application) AppComponent.this.appContextModule.a.getApplicationContext();
          a0.a.a.c.c.c.s(application, "Cannot return null from a non-@Nullable @Provides method");
          // The map is fetched before anything else is built, so the provider fields are filled
          // even if a later cast fails.
          Map<String, Provider<y.p.a.b<? extends ViewModel>>> viewModelProviders = getViewModelProviders();
          // The Activity must be a ComponentActivity, because it serves as the saved-state owner;
          // otherwise this cast throws.
          ComponentActivity componentActivity = (ComponentActivity) activity;
          Bundle extras;
          // A missing Intent leaves extras null. An Intent without extras also gives null, because
          // getExtras returns null in that case.
          if (activity.getIntent() != null) {
            extras = activity.getIntent().getExtras();
          } else {
            extras = null;
          }
          // The delegate receives the activity as its saved-state owner and the intent extras as
          // its default arguments.
          SavedStateViewModelFactory delegateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
          // The wrapper receives the same owner and extras as the delegate, together with the
          // delegate itself and the class-name map; it is the only factory returned.
          y.p.a.a viewModelFactory = new y.p.a.a(componentActivity, extras, delegateFactory, viewModelProviders);
          a0.a.a.c.c.c.s(viewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
          return com.google.common.collect.ImmutableSet.of(viewModelFactory);
        }

        @Override
        public a0.a.a.c.a.c fragmentComponentBuilder() {
          return new FragmentBuilder();
        }

        /**
         * Fragment-level component; it reads the enclosing ActivityComponent's provider map, so
         * all fragments of one activity share the activity's providers.
         */
        public final class FragmentComponent extends FragmentComponentBase {

          public final Fragment fragment;

          public FragmentComponent(Fragment fragmentParam) {

            this.fragment = fragmentParam;
          }

          @Override
          public void injectOnboardingSignFragment(OnboardingSignFragment signFragment) {
          }

          @Override
          public Set<ViewModelProvider.Factory> viewModelFactories() {
            Fragment fragment = this.fragment;
            Application application = (Application) AppComponent.this.appContextModule.a.getApplicationContext();
            a0.a.a.c.c.c.s(application, "Cannot return null from a non-@Nullable @Provides method");
            // ActivityComponent.this is explicit because the map and its cached provider fields
            // belong to the enclosing activity component.
            Map<String, Provider<y.p.a.b<? extends ViewModel>>> viewModelProviders = ActivityComponent.this.getViewModelProviders();
            Bundle arguments = fragment.getArguments();
            SavedStateViewModelFactory delegateFactory = new SavedStateViewModelFactory(application, fragment, arguments);
            y.p.a.a viewModelFactory = new y.p.a.a(fragment, arguments, delegateFactory, viewModelProviders);
            a0.a.a.c.c.c.s(viewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
            return com.google.common.collect.ImmutableSet.of(viewModelFactory);
          }

          @Override
          public void injectOnboardingSubscribeFragment(OnboardingSubscribeFragment subscribeFragment) {
          }

          @Override
          public void injectOnboardingAnimationFragment(OnboardingAnimationFragment animationFragment) {
          }

          @Override
          public void injectFaceHighlightFragment(FaceHighlightFragment highlightFragment) {
          }

          @Override
          public void injectSignSelectionFragment(SignSelectionFragment fragment) {
          }

          @Override
          public void injectHoroscopeFragment(HoroscopeFragment horoscopeFragment) {
          }

          @Override
          public void injectScanningFragment(ScanningFragment scanningFragment) {
          }

          @Override
          public void injectPredictionPageFragment(PredictionPageFragment pageFragment) {
          }

          @Override
          public void injectGiftSuggestionFragment(GiftSuggestionFragment suggestionFragment) {
          }

          @Override
          public void injectMainSectionFragment(HoroscopeNavigationFragment sectionFragment) {
          }

          @Override
          public void injectOnboardingFaceRecognitionFragment(
              OnboardingFaceRecognitionFragment faceRecognitionFragment) {
          }

          @Override
          public void injectOnboardingFaceFragment(OnboardingFaceFragment faceFragment) {
          }

          @Override
          public void injectCompatibilityFragment(CompatibilityFragment fragment) {
          }

          @Override
          public void injectWelcomeFragment(WelcomeFragment fragment) {
          }

          @Override
          public void injectTaroFragment(TaroFragment fragment) {
          }

          @Override
          public void injectSelvelinFragment(SelvelinFragment fragment) {
          }

          @Override
          public void injectPermissionFragment(PermissionFragment fragment) {
          }

          @Override
          public void injectNavigationFragment(NavigationFragment fragment) {
          }
        }

        /**
         * Fluent builder: fragment(...) stores the fragment and returns this, so calls can be
         * chained before build().
         */
        public final class FragmentBuilder implements a0.a.a.c.a.c {
          public Fragment fragment;

          @Override
          public FragmentBuilder fragment(Fragment fragmentParam) {
            this.fragment = fragmentParam;
            return this;
          }

          @Override
          public FragmentComponent build() {
            // Delegates to buildFragmentComponent from the base class and casts the result. If
            // fragment(...) was never called, null is passed along.
            return (FragmentComponent) buildFragmentComponent(fragment);
          }

        }

        // Assisted view model factories keyed by the view model's class name.
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<String, Provider<y.p.a.b<? extends ViewModel>>> getViewModelProviders() {
          // The value 26 used here and in the builder equals the number of entries added below,
          // indexes 0 to 25.
          n.i.a.e.f.s.e.l(26, "expectedSize");
          n.i.b.a.z_2.a builder = new n.i.b.a.z_2.a<>(26);
          // Each line either reuses the cached provider field or creates one with a fixed index
          // and stores it. The index must match the ViewModelFactory case that builds the same
          // factory type; for example, appRatingProvider uses 0, and case 0 builds
          // RatingViewModelFactory.
          builder.b("com.jalmevik.daily.horoscope.activity.rating.AppRatingViewModel", appRatingProvider != null ? appRatingProvider : (appRatingProvider = new ViewModelFactory<RatingViewModelFactory>(0)));
          builder.b("com.jalmevik.daily.horoscope.activity.chinese.ChineseViewModel", chineseProvider != null ? chineseProvider : (chineseProvider = new ViewModelFactory<ChineseViewModelFactory>(1)));
          builder.b("com.jalmevik.daily.horoscope.activity.main.compatibility.CompatibilityViewModel", compatibilityProvider != null ? compatibilityProvider : (compatibilityProvider = new ViewModelFactory<CompatibilityViewModelFactory>(2)));
          builder.b("com.jalmevik.daily.horoscope.activity.druid.DruidsViewModel", druidsProvider != null ? druidsProvider : (druidsProvider = new ViewModelFactory<DruidsViewModelFactory>(3)));
          builder.b("com.jalmevik.daily.horoscope.activity.subscription.gift.GiftViewModel", giftProvider != null ? giftProvider : (giftProvider = new ViewModelFactory<GiftViewModelFactory>(4)));
          builder.b("com.jalmevik.daily.horoscope.activity.help.HelpViewModel", helpProvider != null ? helpProvider : (helpProvider = new ViewModelFactory<HelpViewModelFactory>(5)));
          // Two distinct keys share similar names: the activity view model uses index 6 with
          // app.di.horoscope's factory, and the fragment view model on the next line uses index 7
          // with the app.horoscope.ui factory.
          builder.b("com.jalmevik.daily.horoscope.activity.horoscope.HoroscopeActivityViewModel", horoscopeProvider != null ? horoscopeProvider : (horoscopeProvider = new ViewModelFactory<app.di.horoscope.HoroscopeViewModelFactory>(6)));
          builder.b("com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeViewModel", horoscopeFragmentProvider != null ? horoscopeFragmentProvider : (horoscopeFragmentProvider = new ViewModelFactory<HoroscopeViewModelFactory>(7)));
          builder.b("com.jalmevik.daily.horoscope.activity.japanese.JapaneseViewModel", japaneseProvider != null ? japaneseProvider : (japaneseProvider = new ViewModelFactory<JapaneseViewModelFactory>(8)));
          builder.b("com.jalmevik.daily.horoscope.activity.language.LanguageViewModel", languageProvider != null ? languageProvider : (languageProvider = new ViewModelFactory<LanguageViewModelFactory>(9)));
          builder.b("com.jalmevik.daily.horoscope.activity.bridarex.BridaRexViewModel", bridaRexProvider != null ? bridaRexProvider : (bridaRexProvider = new ViewModelFactory<BridaRexViewModelFactory>(10)));
          builder.b("com.jalmevik.daily.horoscope.activity.main.MainActivityViewModel", mainProvider != null ? mainProvider : (mainProvider = new ViewModelFactory<MainActivityViewModelFactory>(11)));
          builder.b("com.jalmevik.daily.horoscope.activity.mayan.MayanViewModel", mayanProvider != null ? mayanProvider : (mayanProvider = new ViewModelFactory<MayanViewModelFactory>(12)));
          builder.b("com.jalmevik.daily.horoscope.activity.main.navigation.NavigationViewModel", navigationProvider != null ? navigationProvider : (navigationProvider = new ViewModelFactory<NavigationViewModelFactory>(13)));
          builder.b("com.jalmevik.daily.horoscope.activity.onboarding.recognition.OnboardingFaceRecognitionViewModel", faceRecognitionProvider != null ? faceRecognitionProvider : (faceRecognitionProvider = new ViewModelFactory<FaceRecognitionViewModelFactory>(14)));
          builder.b("com.jalmevik.daily.horoscope.activity.onboarding.subscription.OnboardingSubscribeViewModel", onboardingSubscribeProvider != null ? onboardingSubscribeProvider : (onboardingSubscribeProvider = new ViewModelFactory<OnboardingSubscribeViewModelFactory>(15)));
          builder.b("com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel", onboardingProvider != null ? onboardingProvider : (onboardingProvider = new ViewModelFactory<OnboardingViewModelFactory>(16)));
          builder.b("com.jalmevik.daily.horoscope.activity.scanner.PalmScannerViewModel", palmScannerProvider != null ? palmScannerProvider : (palmScannerProvider = new ViewModelFactory<PalmScannerViewModelFactory>(17)));
          builder.b("com.jalmevik.daily.horoscope.activity.main.selvelin.SelvelinViewModel", selvelinProvider != null ? selvelinProvider : (selvelinProvider = new ViewModelFactory<SelvelinViewModelFactory>(18)));
          builder.b("com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureViewModel", resultCaptureProvider != null ? resultCaptureProvider : (resultCaptureProvider = new ViewModelFactory<ResultCaptureViewModelFactory>(19)));
          builder.b("com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningPredictionViewModel", scanningPredictionProvider != null ? scanningPredictionProvider : (scanningPredictionProvider = new ViewModelFactory<ScanningPredictionViewModelFactory>(20)));
          builder.b("com.jalmevik.daily.horoscope.fragment.sign.SignSelectionViewModel", signSelectionProvider != null ? signSelectionProvider : (signSelectionProvider = new ViewModelFactory<SignSelectionViewModelFactory>(21)));
          builder.b("com.jalmevik.daily.horoscope.activity.subscription.discount.SubscriptionDiscountViewModel", subscriptionDiscountProvider != null ? subscriptionDiscountProvider : (subscriptionDiscountProvider = new ViewModelFactory<SubscriptionDiscountViewModelFactory>(22)));
          builder.b("com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionViewModel", subscriptionProvider != null ? subscriptionProvider : (subscriptionProvider = new ViewModelFactory<SubscriptionViewModelFactory>(23)));
          builder.b("com.jalmevik.daily.horoscope.activity.main.taro.TaroViewModel", taroProvider != null ? taroProvider : (taroProvider = new ViewModelFactory<TaroViewModelFactory>(24)));
          builder.b("com.jalmevik.daily.horoscope.activity.subscription.timing.TimingSubscriptionViewModel", timingSubscriptionProvider != null ? timingSubscriptionProvider : (timingSubscriptionProvider = new ViewModelFactory<TimingSubscriptionViewModelFactory>(25)));
          // The map is built afresh on each call, but its values are the cached provider fields,
          // so repeated calls differ only in the map object.
          return builder.a();
        }

        // Creates the assisted factory of the view model with the given index.
        @SuppressWarnings("unchecked")
        public final class ViewModelFactory<T> implements Provider<T> {

          /**
           * Index 0 to 25, matching the map positions above; the cast in get() assumes the field
           * type declared for that index.
           */
          public final int providerId;

          public ViewModelFactory(int providerId) {

            this.providerId = providerId;
          }

          @Override
          public T get() {
            // Each get() constructs a new factory, handing it Provider objects rather than service
            // instances; only the Provider wrappers are passed at this point.
            switch (providerId) {

              case 0: return (T) new RatingViewModelFactory(
                profileRepositoryProvider(AppComponent.this), eventControllerProvider(AppComponent.this));

              // Cases 1, 2, 3, 8 and 12 pass the same seven providers in the same order:
              // tokenStore, dataRepository, localeSource, payrollHandler, eventController,
              // profileManager, localeRepository. The order must follow each constructor's
              // parameter list.
              case 1: return (T) new ChineseViewModelFactory(
                tokenStoreProvider(AppComponent.this), dataRepositoryProvider(AppComponent.this), localeSourceProvider(AppComponent.this), payrollHandlerProvider(AppComponent.this), eventControllerProvider(AppComponent.this), profileManagerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              case 2: return (T) new CompatibilityViewModelFactory(
                tokenStoreProvider(AppComponent.this), dataRepositoryProvider(AppComponent.this), localeSourceProvider(AppComponent.this), payrollHandlerProvider(AppComponent.this), eventControllerProvider(AppComponent.this), profileManagerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              case 3: return (T) new DruidsViewModelFactory(
                tokenStoreProvider(AppComponent.this), dataRepositoryProvider(AppComponent.this), localeSourceProvider(AppComponent.this), payrollHandlerProvider(AppComponent.this), eventControllerProvider(AppComponent.this), profileManagerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              case 4: return (T) new GiftViewModelFactory(
                eventControllerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              case 5: return (T) new HelpViewModelFactory(localeRepositoryProvider(AppComponent.this));

              // The activity-level horoscope factory needs only the token store, tracker and
              // locale providers, unlike the fragment-level one in case 7.
              case 6: return (T) new app.di.horoscope.HoroscopeViewModelFactory(
                tokenStoreProvider(AppComponent.this), eventControllerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              // contextProvider is AppComponent's field, created here or in case 24 as
              // SwitchingProvider(8). Both cases then share one wrapper that reads the Context
              // fresh on each get().
              case 7: return (T) new HoroscopeViewModelFactory(
                contextProvider != null ? contextProvider : (contextProvider = new SwitchingProvider<>(8)), tokenStoreProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this), dataRepositoryProvider(AppComponent.this), localeSourceProvider(AppComponent.this), payrollHandlerProvider(AppComponent.this), profileManagerProvider(AppComponent.this));

              case 8: return (T) new JapaneseViewModelFactory(
                tokenStoreProvider(AppComponent.this), dataRepositoryProvider(AppComponent.this), localeSourceProvider(AppComponent.this), payrollHandlerProvider(AppComponent.this), eventControllerProvider(AppComponent.this), profileManagerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              case 9: return (T) new LanguageViewModelFactory(localeRepositoryProvider(AppComponent.this));

              // This factory gets the billing, profile, tracker, launcher and locale providers,
              // but not the session or data providers that the sign-system factories receive.
              case 10: return (T) new BridaRexViewModelFactory(
                payrollHandlerProvider(AppComponent.this), profileRepositoryProvider(AppComponent.this), eventControllerProvider(AppComponent.this), profileManagerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              // Takes eight providers. The scheduler (id 9) and event holder (id 10) wrappers are
              // created only here, and the cached fields keep them for later calls.
              case 11: return (T) new MainActivityViewModelFactory(
                profileRepositoryProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this), payrollHandlerProvider(AppComponent.this), tokenStoreProvider(AppComponent.this), settingsStoreProvider != null ? settingsStoreProvider : (settingsStoreProvider = new SwitchingProvider<>(9)), eventHandlerProvider != null ? eventHandlerProvider : (eventHandlerProvider = new SwitchingProvider<>(10)), profileManagerProvider(AppComponent.this), eventControllerProvider(AppComponent.this));

              case 12: return (T) new MayanViewModelFactory(
                tokenStoreProvider(AppComponent.this), dataRepositoryProvider(AppComponent.this), localeSourceProvider(AppComponent.this), payrollHandlerProvider(AppComponent.this), eventControllerProvider(AppComponent.this), profileManagerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              case 13: return (T) new NavigationViewModelFactory(
                localeRepositoryProvider(AppComponent.this), tokenStoreProvider(AppComponent.this), eventControllerProvider(AppComponent.this), profileRepositoryProvider(AppComponent.this));

              // This factory takes no dependencies, so each get() is just a constructor call.
              case 14: return (T) new FaceRecognitionViewModelFactory();

              // Uses the retained component's provider, so this factory and the Selvelin one
              // (case 18) get the same ArmPageBuilder within one retained component.
              case 15: return (T) new OnboardingSubscribeViewModelFactory(ActivityRetainedComponent.this.cacheProvider != null ? ActivityRetainedComponent.this.cacheProvider : (ActivityRetainedComponent.this.cacheProvider = new CacheProvider<ArmPageBuilder>(0)));

              // Profile, tracker, billing and locale providers feed the onboarding factory; the
              // subscription-specific ArmPageBuilder goes only to cases 15 and 18.
              case 16: return (T) new OnboardingViewModelFactory(
                profileRepositoryProvider(AppComponent.this), eventControllerProvider(AppComponent.this), payrollHandlerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              // Uses the same profile, tracker and locale trio seen in several other factories,
              // with no billing provider.
              case 17: return (T) new PalmScannerViewModelFactory(
                profileRepositoryProvider(AppComponent.this), eventControllerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              case 18: return (T) new SelvelinViewModelFactory(
                ActivityRetainedComponent.this.cacheProvider != null ? ActivityRetainedComponent.this.cacheProvider : (ActivityRetainedComponent.this.cacheProvider = new CacheProvider<ArmPageBuilder>(0)), eventControllerProvider(AppComponent.this), profileManagerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              // Cases 19, 22, 23 and 25 all receive the payroll provider, so they reach the one
              // shared PayrollKtxRepository.
              case 19: return (T) new ResultCaptureViewModelFactory(payrollHandlerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              // Needs only ProfileSettings, through id 0.
              case 20: return (T) new ScanningPredictionViewModelFactory(profileRepositoryProvider(AppComponent.this));

              // Needs only the LocaleRepository, like cases 5 and 9.
              case 21: return (T) new SignSelectionViewModelFactory(localeRepositoryProvider(AppComponent.this));

              case 22: return (T) new SubscriptionDiscountViewModelFactory(payrollHandlerProvider(AppComponent.this), profileRepositoryProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              case 23: return (T) new SubscriptionViewModelFactory(payrollHandlerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              // Shares contextProvider with case 7 and adds the data, profile, billing, tracker
              // and locale providers.
              case 24: return (T) new TaroViewModelFactory(contextProvider != null ? contextProvider : (contextProvider = new SwitchingProvider<>(8)), dataRepositoryProvider(AppComponent.this), profileRepositoryProvider(AppComponent.this), payrollHandlerProvider(AppComponent.this), eventControllerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              case 25: return (T) new TimingSubscriptionViewModelFactory(profileRepositoryProvider(AppComponent.this), payrollHandlerProvider(AppComponent.this), localeRepositoryProvider(AppComponent.this));

              // Any index outside 0 to 25 throws an AssertionError carrying the index.
              default: throw new AssertionError(providerId);
            }
          }
        }

        @Override
        public void injectAppRatingActivity(AppRatingActivity activity) {
        }

        @Override
        public void injectChineseActivity(ChineseActivity activity) {
        }

        @Override
        public void injectDruidsActivity(DruidsActivity activity) {
        }

        @Override
        public void injectHelpActivity(HelpActivity activity) {
        }

        @Override
        public void injectHoroscopeActivity(HoroscopeActivity activity) {
        }

        @Override
        public void injectJapaneseActivity(JapaneseActivity activity) {
        }

        @Override
        public void injectLanguageActivity(LanguageActivity activity) {
        }

        @Override
        public void injectBridaRexActivity(BridaRexActivity activity) {
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
        }

        @Override
        public void injectMayanActivity(MayanActivity activity) {
        }

        @Override
        public void injectOnboardingActivity(OnboardingActivity activity) {
        }

        @Override
        public void injectPalmScannerActivity(PalmScannerActivity activity) {
        }

        @Override
        public void injectResultCaptureActivity(ResultCaptureActivity activity) {
        }

        @Override
        public void injectScanningPredictionActivity(ScanningPredictionActivity activity) {
        }

        /**
         * The three subscription activities receive the same two app-wide instances. On first
         * injection, payrollHandler may build the whole billing chain on the calling thread.
         */
        @Override
        public void injectSubscriptionActivity(SubscriptionActivity activity) {
          activity.eventController = AppComponent.this.eventController();
          activity.payrollHandler = AppComponent.payrollHandler(AppComponent.this);
        }

        @Override
        public void injectSubscriptionDiscountActivity(SubscriptionDiscountActivity activity) {
          activity.eventController = AppComponent.this.eventController();
          activity.payrollHandler = AppComponent.payrollHandler(AppComponent.this);
        }

        @Override
        public void injectTimingNewSubscriptionActivity(TimingNewSubscriptionActivity activity) {
          activity.eventController = AppComponent.this.eventController();
          activity.payrollHandler = AppComponent.payrollHandler(AppComponent.this);
        }
      }

      /**
       * A new instance comes from every activityComponentBuilder call; it holds only the activity
       * it is given.
       */
      public final class ActivityBuilder implements a0.a.a.c.a.a {
        public Activity activity;

      }
    }

    /**
     * A new instance comes from each activityRetainedComponentBuilder call; it declares no fields.
     */
    public final class ActivityRetainedBuilder implements a0.a.a.c.a.b {
    }
  }
