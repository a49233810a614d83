/*
 * Builds a PalmScannerViewModel from three providers and ignores the owner argument. get() is
 * called on each provider every time a runs, so each view model receives whatever the providers
 * hand out at that moment. Argument order is preferences, analytics, then the LocaleRepository
 * held in scannerRepositoryProvider, and it must match the view model constructor.
 */
package app.palm.scanner;

import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerViewModel;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;

import y.s.v;
import y.s.x_2;

public final class PalmScannerViewModelFactory implements y.p.a.b {

  public final javax.inject.Provider<ProfileSettings> preferencesProvider;
  public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
  public final javax.inject.Provider<LocaleRepository> scannerRepositoryProvider;

  public PalmScannerViewModelFactory(
      javax.inject.Provider<ProfileSettings> preferencesProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<LocaleRepository> scannerRepositoryProvider
  ) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.scannerRepositoryProvider = scannerRepositoryProvider;
  }

  @Override
  public x_2 a(v owner) {
    return new PalmScannerViewModel(preferencesProvider.get(), analyticsProvider.get(),
        scannerRepositoryProvider.get());
  }
}
