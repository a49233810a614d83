/*
 * Counts a shared remaining-time value in the view model down by one on each tick it receives.
 */
package app.subscription.discount;

import com.jalmevik.daily.horoscope.activity.subscription.discount.SubscriptionDiscountViewModel;

import e0.r.b.j;

public final class CountdownTickConsumer<T> implements b0.b.a.e.d {

    public final SubscriptionDiscountViewModel viewModel;

    // Decrements the remaining time on each tick and completes the subject when it runs out
    @Override
    public void accept(Object snapshot) {
        Long elapsedTime = (Long) snapshot;
        b0.b.a.k.a<Long> leftTimeSubject = viewModel.leftTimeSubject;
        j.d(leftTimeSubject, "leftTimeSubject");
        Number actualTime = (Number) leftTimeSubject.x();

        j.c(actualTime);

        // Example: a stored 5 is pushed on as 4 through h; a stored 1 becomes 0 and goes to c()
        // instead, so zero or a negative value is never pushed.
        long leftTime = actualTime.longValue() - 1;
        if(leftTime <= 0L) {
            viewModel.leftTimeSubject.c();
        }
        else {
            viewModel.leftTimeSubject.h(leftTime);
        }
    }

    public CountdownTickConsumer(SubscriptionDiscountViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
