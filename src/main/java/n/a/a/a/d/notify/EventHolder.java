/*
 * Wraps one AnalyticsTracker in a final field so it can be passed as a single dependency.
 */
package n.a.a.a.d.notify;

import e0.r.b.j;

import app.analytics.events.AnalyticsTracker;

public final class EventHolder {
    public final AnalyticsTracker eventController;

    public EventHolder(AnalyticsTracker analyticsTracker) {
        j.e(analyticsTracker, "eventController");
        this.eventController = analyticsTracker;
    }
}
