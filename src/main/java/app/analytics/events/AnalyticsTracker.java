/*
 * Sends analytics events and user properties to several sinks: it turns each event's payload into
 * a string map, then passes that map, converted as each sink needs, to the sinks in turn. logEvent
 * picks the map through instanceof tests against the AnalyticsEvent subclasses, and
 * setUserProperty does the same for the UserProperty subclasses, pairing the property's name with
 * its value. The amplitudeEnabled flag on either type decides only whether the n.c.a.b.a() client
 * gets the data. The FirebaseAnalytics instance is always called, and for events so are n.h.a.b.b
 * and the h instance. The handles are obtained once in the constructor, so one tracker serves
 * every call.
 */
package app.analytics.events;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import a0.a.a.c.c.c;

import e0.f;
import kotlin.collections.MapsKt;
import e0.r.b.j;

import java.util.Iterator;
import java.util.Map;

import n.c.a.e;
import n.c.a.s;
import n.g.i0.h;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsTracker {
    public final Context context;
    public final FirebaseAnalytics firebaseAnalytics;
    public final h analyticsHub;

    public AnalyticsTracker(Context context) {
        j.e(context, "context");
        this.context = context;
        // Both handles are fetched once here from the given context and reused by every later
        // call.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        j.d(firebaseAnalytics, "FirebaseAnalytics.getInstance(context)");
        this.firebaseAnalytics = firebaseAnalytics;
        this.analyticsHub = h.f(this.context);
    }

    public void logEvent(AnalyticsEvent event) {
        j.e(event, "event");
        // Events without extra parameters are sent with an empty map
        Map eventData = MapsKt.emptyMap();
        // Every tested class is final and distinct from the others, so at most one branch matches;
        // events that match none keep the empty map.
        if (event instanceof AnalyticsEvent.IntroEvent.IntroScreenEvent) {
            String str = ((AnalyticsEvent.IntroEvent.IntroScreenEvent) event).screenName;
            eventData = c.f0(new e0.h<>("Result", str));
        } else if (event instanceof AnalyticsEvent.IntroEvent.IntroNonRequiredEvent) {
            // The entry's value is null here rather than a field read from the event.
            eventData = c.f0(new e0.h<>("Result", null));
        } else if (event instanceof AnalyticsEvent.SubscriptionEvent.SubscriptionPassedEvent) {
            String str3 = ((AnalyticsEvent.SubscriptionEvent.SubscriptionPassedEvent) event).result;
            String str4 = ((AnalyticsEvent.SubscriptionEvent.SubscriptionPassedEvent) event).source;
            String str5 = ((AnalyticsEvent.SubscriptionEvent.SubscriptionPassedEvent) event).type;
            // For result "ok", source "paywall" and type "monthly" the parameters are Result=ok,
            // Source=paywall and Type=monthly.
            eventData = c.g0(new e0.h[]{
                    new e0.h<>("Result", str3),
                    new e0.h<>("Source", str4),
                    new e0.h<>("Type", str5)
            });
        } else if (event instanceof AnalyticsEvent.SubscriptionEvent.SubscriptionShownEvent) {
            String str6 = ((AnalyticsEvent.SubscriptionEvent.SubscriptionShownEvent) event).source;
            String str7 = ((AnalyticsEvent.SubscriptionEvent.SubscriptionShownEvent) event).type;
            eventData = c.g0(new e0.h[]{
                    new e0.h<>("Source", str6),
                    new e0.h<>("Type", str7)
            });
        } else if (event instanceof AnalyticsEvent.ReferrerEvent) {
            eventData = c.f0(new e0.h<>("Result", null));
        } else if (event instanceof AnalyticsEvent.AppLinkEvent) {
            eventData = ((AnalyticsEvent.AppLinkEvent) event).data;
        } else if (event instanceof AnalyticsEvent.RatingSentEvent) {
            String str9 = ((AnalyticsEvent.RatingSentEvent) event).rating;
            eventData = c.f0(new e0.h<>("Result", str9));
        }

        // Only this sink depends on the flag; subscription events, whose flag is always false,
        // skip it but still reach the three calls below.
        if (event.amplitudeEnabled) {
            n.c.a.b.a().h(event.name, new JSONObject(eventData));
        }
        n.h.a.b.b(event.name, eventData);

        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        String name = event.name;
        // toBundle runs once for each sink, so the FirebaseAnalytics call and the h call each get
        // their own Bundle instead of sharing one.
        Bundle bundle = toBundle(eventData);
        firebaseAnalytics.a.c(null, name, bundle, false, true, null);
        analyticsHub.a.i(event.name, toBundle(eventData));
    }

    public void setUserProperty(UserProperty property) {
        j.e(property, "property");
        Map<String, String> propertyMap;
        String str;
        if (property instanceof UserProperty.NavigationStyleProperty) {
            str = ((UserProperty.NavigationStyleProperty) property).style;
            propertyMap = c.f0(new e0.h<>(property.name, str));
        } else if (property instanceof UserProperty.TimingScreenProperty) {
            str = ((UserProperty.TimingScreenProperty) property).timingStyle;
            propertyMap = c.f0(new e0.h<>(property.name, str));
        } else if (property instanceof UserProperty.NewOnboardingProperty) {
            str = ((UserProperty.NewOnboardingProperty) property).value;
            propertyMap = c.f0(new e0.h<>(property.name, str));
        } else {
            throw new f();
        }

        // When the map is empty, nothing is sent to any sink.
        if (!propertyMap.isEmpty()) {
            if (property.amplitudeEnabled) {
                e amplitude = n.c.a.b.a();
                JSONObject propertyJson = new JSONObject(propertyMap);
                // Proceeds only when the JSON has entries and the client's a check on
                // "setUserProperties" returns true; otherwise this step is skipped, and only the
                // FirebaseAnalytics loop below runs.
                if (propertyJson.length() != 0 && amplitude.a("setUserProperties")) {
                    JSONObject filteredJson = amplitude.u(propertyJson);
                    if (filteredJson.length() != 0) {
                        s identify = new s();
                        Iterator<String> keys = filteredJson.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // A JSONException for one key is logged through e.T and the loop moves
                            // on, so one failing entry does not drop the others.
                            try {
                                identify.a(key, filteredJson.get(key));
                            } catch (JSONException exception) {
                                e.T.a("n.c.a.e", exception.toString());
                            }
                        }

                        if (identify.a.length() != 0 && amplitude.a("identify()")) {
                            // Stamped with the current wall-clock time in milliseconds at the
                            // moment of the call.
                            amplitude.i("$identify", null, null, identify.a, null, null, System.currentTimeMillis(), false);
                        }
                    }
                }
            }

            for (Map.Entry<String, String> entry : propertyMap.entrySet()) {
                FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                String key = entry.getKey();
                // A null value would throw NullPointerException at this toString call.
                String obj = entry.getValue().toString();
                firebaseAnalytics.a.d(null, key, obj, false);
            }
        }
    }

    /**
     * Copies each entry into a new Bundle as a string value; an empty map yields an empty Bundle.
     */
    public final Bundle toBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
