/*
 * Builds an OnboardingSubscribeViewModel from an ArmPageBuilder that an injected javax.inject
 * Provider supplies.
 */
package app.hilt.base;

import com.jalmevik.daily.horoscope.activity.onboarding.subscription.OnboardingSubscribeViewModel;

import app.onboarding.screens.ArmPageBuilder;

import y.s.v;
import y.s.x_2;

public final class OnboardingSubscribeViewModelFactory implements y.p.a.b {

    public final javax.inject.Provider<ArmPageBuilder> subscriptionRepository;

    public OnboardingSubscribeViewModelFactory(javax.inject.Provider<ArmPageBuilder> subscriptionRepository) {
        this.subscriptionRepository = subscriptionRepository;
    }

    /**
     * Calls get on the provider each time a view model is created; the handle argument is never
     * read.
     */
    @Override
    public x_2 a(v handle) {
        return new OnboardingSubscribeViewModel(this.subscriptionRepository.get());
    }
}
