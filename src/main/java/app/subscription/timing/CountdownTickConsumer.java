/*
 * Runs the subscription offer countdown on state owned by the view model: durationSeconds is
 * changed in place there, so every reader of the view model sees the same remaining count.
 */
package app.subscription.timing;

import com.jalmevik.daily.horoscope.activity.subscription.timing.TimingSubscriptionViewModel;

public final class CountdownTickConsumer<T> implements b0.b.a.e.d {
    public final TimingSubscriptionViewModel viewModel;

    public CountdownTickConsumer(TimingSubscriptionViewModel timingSubscriptionViewModel) {
        this.viewModel = timingSubscriptionViewModel;
    }

    // Decrements the remaining time on each tick and completes the stream once it reaches zero.
    @Override
    public void accept(Object tick) {
        TimingSubscriptionViewModel timingSubscriptionViewModel = this.viewModel;
        long remaining = timingSubscriptionViewModel.durationSeconds - 1;
        timingSubscriptionViewModel.durationSeconds = remaining;
        // Starting at 3, ticks emit 2 and 1, and the third emits nothing; a start of 0 or below
        // ends on the first tick.
        if (remaining <= 0) {
            this.viewModel.secondsSubject.c();
        } else {
            this.viewModel.secondsSubject.h(Long.valueOf(this.viewModel.durationSeconds));
        }
    }
}
