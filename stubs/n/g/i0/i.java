package n.g.i0;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLoggerImpl (the Facebook SDK is not
 * served here): it only records, in memory and shared by all loggers, the events and purchases given to it.
 */
public final class i {

    /** One logged app event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Double valueToSum;
        public final Bundle params;

        Event(String name, Double valueToSum, Bundle params) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.params = params;
        }

        @Override
        public String toString() {
            return "Event(" + name + ", " + valueToSum + ", " + params + ")";
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();

    public final Context context;

    public i(Context context) {
        this.context = context;
    }

    /** logEvent(eventName, parameters). */
    public void i(String eventName, Bundle parameters) {
        record(eventName, null, parameters);
    }

    /**
     * logPurchase(purchaseAmount, currency, parameters, isImplicitlyLogged): recorded as the
     * "fb_mobile_purchase" event with the amount as value and the currency code as "fb_currency".
     */
    public void l(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean isImplicitlyLogged) {
        if (purchaseAmount == null) {
            android.util.Log.w("n.g.i0.i", "purchaseAmount cannot be null");
            return;
        }
        if (currency == null) {
            android.util.Log.w("n.g.i0.i", "currency cannot be null");
            return;
        }
        Bundle params = parameters == null ? new Bundle() : new Bundle(parameters);
        params.putString("fb_currency", currency.getCurrencyCode());
        record("fb_mobile_purchase", purchaseAmount.doubleValue(), params);
    }

    /** logEventImplicitly(eventName, valueToSum, parameters). */
    public void k(String eventName, Double valueToSum, Bundle parameters) {
        record(eventName, valueToSum, parameters);
    }

    private static void record(String eventName, Double valueToSum, Bundle parameters) {
        if (eventName == null || eventName.isEmpty()) {
            return;
        }
        Bundle copy = parameters == null ? new Bundle() : new Bundle(parameters);
        synchronized (EVENTS) {
            EVENTS.add(new Event(eventName, valueToSum, copy));
        }
    }

    /** The events logged so far by any logger, oldest first. */
    public static List<Event> getEvents() {
        synchronized (EVENTS) {
            return Collections.unmodifiableList(new ArrayList<>(EVENTS));
        }
    }

    /** Forgets the recorded events. */
    public static void clear() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
