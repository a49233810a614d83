/*
 * Injection contract whose single method takes an OnboardingSubscribeFragment; HiltFragment casts
 * the result of f() to it.
 */
package app.hilt.base;

public interface HiltInjector {

    void inject(OnboardingSubscribeFragment fragment);
}
