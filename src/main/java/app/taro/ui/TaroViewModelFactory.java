/*
 * Builds a TaroViewModel from six injected providers. Each call to a() ignores its handle and
 * calls get() on every provider, so whether the view model receives shared or fresh dependencies
 * depends on how each provider is scoped.
 */
package app.taro.ui;

import android.content.Context;

import app.analytics.events.AnalyticsTracker;
import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;

import com.jalmevik.daily.horoscope.activity.main.taro.TaroViewModel;

import app.payroll.billing.PayrollKtxRepository;

import y.s.v;
import y.s.x_2;

public final class TaroViewModelFactory implements y.p.a.b {
    /**
     * Each field supplies the type in its Provider parameter, whatever its name says. For example,
     * tarotRepository yields ProfileSettings, billingManager yields PayrollKtxRepository and
     * userProfile yields LocaleRepository.
     */
    public final javax.inject.Provider<Context> context;
    public final javax.inject.Provider<HoroscopeRepository> dataRepository;
    public final javax.inject.Provider<ProfileSettings> tarotRepository;
    public final javax.inject.Provider<PayrollKtxRepository> billingManager;

    public final javax.inject.Provider<AnalyticsTracker> eventLogger;
    public final javax.inject.Provider<LocaleRepository> userProfile;

    public TaroViewModelFactory(javax.inject.Provider<Context> context, javax.inject.Provider<HoroscopeRepository> dataRepository,
                                javax.inject.Provider<ProfileSettings> tarotRepository, javax.inject.Provider<PayrollKtxRepository> billingManager,
                                javax.inject.Provider<AnalyticsTracker> eventLogger, javax.inject.Provider<LocaleRepository> userProfile) {
        this.context = context;
        this.dataRepository = dataRepository;
        this.tarotRepository = tarotRepository;
        this.billingManager = billingManager;
        this.eventLogger = eventLogger;
        this.userProfile = userProfile;
    }

    @Override
    public x_2 a(v handle) {
        // Arguments follow the constructor order: Context, HoroscopeRepository, ProfileSettings,
        // PayrollKtxRepository, AnalyticsTracker, LocaleRepository. If the TaroViewModel
        // constructor is reordered, this call must be changed to match.
        return new TaroViewModel(context.get(),
                                        dataRepository.get(),
                                        tarotRepository.get(),
                                        billingManager.get(),
                                        eventLogger.get(),
                                        userProfile.get());
    }
}
