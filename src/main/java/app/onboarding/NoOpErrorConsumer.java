/*
 * A stateless singleton passed as an RxJava onError handler, as OnboardingAnimationFragment does,
 * so a stream error is dropped instead of reaching RxJava's global error handler.
 */
package app.onboarding;

import io.reactivex.rxjava3.functions.Consumer;

// Ignores the error it receives.
public final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Throwable th) {
    }
}
