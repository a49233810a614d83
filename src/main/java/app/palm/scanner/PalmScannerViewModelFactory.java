package app.palm.scanner;

import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerViewModel;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;

import y.s.v;
import y.s.x_2;

/**
 * Builds PalmScannerViewModel with one get() from each provider per a() call.
 */
public final class PalmScannerViewModelFactory implements y.p.a.b {

  public final c0.a.a<ProfileSettings> preferencesProvider;
  public final c0.a.a<AnalyticsTracker> analyticsProvider;
  public final c0.a.a<LocaleRepository> scannerRepositoryProvider;

  public PalmScannerViewModelFactory(
      c0.a.a<ProfileSettings> preferencesProvider,
      c0.a.a<AnalyticsTracker> analyticsProvider,
      c0.a.a<LocaleRepository> scannerRepositoryProvider
  ) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.scannerRepositoryProvider = scannerRepositoryProvider;
  }

  @Override
  public x_2 a(v owner) {
    // Argument order must match the constructor: profile settings, analytics tracker, then locale
    // repository.
    return new PalmScannerViewModel(preferencesProvider.get(), analyticsProvider.get(),
        scannerRepositoryProvider.get());
  }
}
