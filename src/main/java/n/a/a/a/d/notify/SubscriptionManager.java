/*
 * Implements BillingApi for the app: it offers the SubscriptionPlan constants as products, reports
 * a completed purchase to the backend together with device, user and install identifiers, and
 * sends a purchase event to several analytics destinations. consume follows the Kotlin
 * continuation convention, so it can finish later on the coroutine that awaits it.
 */
package n.a.a.a.d.notify;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.jalmevik.daily.horoscope.repo.backend.dto.SubscriptionDto;

import e0.h;
import e0.m;
import e0.r.b.j;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Map;

import app.subscription.api.SubscriptionApi;
import app.analytics.events.AnalyticsTracker;
import app.payroll.billing.BillingApi;
import app.payroll.billing.Product;

import n.g.i0.i;

import org.json.JSONObject;

public final class SubscriptionManager implements BillingApi {
    public final Context context;
    public final BackendDependencies backendRepository;
    public final AnalyticsTracker eventController;

    public SubscriptionManager(Context context, BackendDependencies backendDependencies, AnalyticsTracker analyticsTracker) {
        j.e(context, "context");
        j.e(backendDependencies, "backendRepository");
        j.e(analyticsTracker, "eventController");
        this.context = context;
        this.backendRepository = backendDependencies;
        this.eventController = analyticsTracker;
    }

    @Override // app.payroll.billing.BillingApi
    public List<Product> getProducts() {
        // The product list is built from SubscriptionPlan.values(), so adding an enum constant
        // changes what is offered.
        return a0.a.a.c.c.c.R0(SubscriptionPlan.values());
    }

    @Override // app.payroll.billing.BillingApi
    public Object consume(String productId, String token, kotlin.coroutines.Continuation continuation) {
        BackendDependencies backendDependencies = this.backendRepository;
        SubscriptionApi subscriptionApi = backendDependencies.backend;
        n.c.a.e amplitude = n.c.a.b.a();
        j.d(amplitude, "Amplitude.getInstance()");
        String deviceId = amplitude.g;
        n.c.a.e amplitude2 = n.c.a.b.a();
        j.d(amplitude2, "Amplitude.getInstance()");
        String userId = amplitude2.f;
        // The install ID is looked up with the context held in backendDependencies, not this
        // class's own context field.
        String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(backendDependencies.context);
        Object subscribe = subscriptionApi.subscribe(new SubscriptionDto(productId, deviceId, userId, appsFlyerUID, token), continuation);
        // If subscribe suspended, the suspension marker is returned so the caller resumes when the
        // backend answers; otherwise its result is dropped and m.a is returned.
        return subscribe == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? subscribe : m.a;
    }

    @Override // app.payroll.billing.BillingApi
    public void logPurchase(double price, String sku, String source) {
        j.e(sku, "sku");
        j.e(source, "source");
        AnalyticsTracker analyticsTracker = this.eventController;
        // A null tracker falls through to the final throw null, which raises NullPointerException,
        // so no event is sent.
        if (analyticsTracker != null) {
            j.e(sku, "type");
            j.e(source, "source");
            // The same Type and Source parameters go to every destination below, as JSON, as
            // Bundles from toBundle, or as the map itself.
            Map params = a0.a.a.c.c.c.g0(new h<>("Type", sku), new h<>("Source", source));
            n.c.a.b.a().h("Subscription", new JSONObject(params));
            analyticsTracker.firebaseAnalytics.a.c(null, "Subscription", analyticsTracker.toBundle(params), false, true, null);
            n.g.i0.h purchaseLogger = analyticsTracker.analyticsHub;
            BigDecimal amount = BigDecimal.valueOf(1.5d);
            Currency currency = Currency.getInstance("USD");
            Bundle purchaseParams = analyticsTracker.toBundle(params);
            i loggerImpl = purchaseLogger.a;
            if (loggerImpl == null) {
                throw null;
            }
            // purchase logging guarded by the SDK's crash shield
            if (!n.g.l0.f0.i.a.b(loggerImpl)) {
                try {
                    if (n.g.i0.a0.g.a()) {
                        Log.w("n.g.i0.i",
                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                    }
                    loggerImpl.l(amount, currency, purchaseParams, false);
                } catch (Throwable t) {
                    n.g.l0.f0.i.a.a(t, loggerImpl);
                }
            }
            n.h.a.b.b("Subscription", params);
            // AppsFlyer gets only the event name with an empty map; the sku and source are not
            // sent there.
            AppsFlyerLib.getInstance().trackEvent(this.context, "af_direct_subscribe", kotlin.collections.MapsKt.emptyMap());
            return;
        }
        throw null;
    }
}
