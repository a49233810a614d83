/*
 * Factory that builds an OnboardingViewModel from four injected providers, calling get() on each
 * provider every time a view model is created. Each new view model therefore gets whatever
 * instances the providers supply at that moment.
 */
package app.onboarding;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.payroll.billing.PayrollKtxRepository;
import app.profile.ProfileSettings;

import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel;

public final class OnboardingViewModelFactory implements y.p.a.b {

  public final javax.inject.Provider<ProfileSettings> horoscopeRepository;
  public final javax.inject.Provider<AnalyticsTracker> userRepository;
  public final javax.inject.Provider<PayrollKtxRepository> authRepository;
  public final javax.inject.Provider<LocaleRepository> settingsRepository;

  @Override
  public y.s.x_2 a(y.s.v handle) {
    // Arguments are passed in the order ProfileSettings, AnalyticsTracker, PayrollKtxRepository,
    // LocaleRepository, whatever the field names say.
    return new OnboardingViewModel(this.horoscopeRepository.get(), this.userRepository.get(), this.authRepository.get(), this.settingsRepository.get());
  }

  /**
   * Providers are stored unresolved; nothing is fetched until a() runs.
   */
  public OnboardingViewModelFactory(javax.inject.Provider<ProfileSettings> horoscopeRepository, javax.inject.Provider<AnalyticsTracker> userRepository, javax.inject.Provider<PayrollKtxRepository> authRepository, javax.inject.Provider<LocaleRepository> settingsRepository) {
    this.horoscopeRepository = horoscopeRepository;
    this.userRepository = userRepository;
    this.authRepository = authRepository;
    this.settingsRepository = settingsRepository;
  }
}
