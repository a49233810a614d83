package n.d.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.StandInStore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Play Billing's BillingClientImpl under its obfuscated name (the store is not served
 * here). It connects at once and answers from StandInStore: unpaid unless a test sets a purchase.
 * Callbacks arrive on the main thread. c() is isReady(), l whether the store supports the request,
 * e(...) runs a request in the background, g() the result when the client can't run one.
 */
public class d extends BillingClient {

    public final Context context;
    public final i purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;
    private boolean connected;
    public boolean l;

    public d(Context context, i purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public void a() {
        connected = false;
        l = false;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** isReady(). */
    public boolean c() {
        return connected;
    }

    @Override
    public boolean isReady() {
        return c();
    }

    @Override
    public void startConnection(final e listener) {
        connected = true;
        l = true;
        executor = Executors.newSingleThreadExecutor();
        mainHandler.post(() -> listener.a(new g(0, "")));
    }

    /** Runs the request in the background; after timeoutMillis without an end, onTimeout runs on the main thread. */
    public Future<?> e(final Callable<?> request, long timeoutMillis, final Runnable onTimeout) {
        if (executor == null) {
            return null;
        }
        final Future<?> future = executor.submit(request);
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** The result reported when a request can't be run. */
    public g g() {
        return connected ? v.m : v.l;
    }

    /** Hands a result to an acknowledge listener on the main thread. */
    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!connected) {
            return new Purchase.PurchasesResult(v.l, null);
        }
        return new Purchase.PurchasesResult(new g(0, ""), new ArrayList<Purchase>(StandInStore.purchases(skuType)));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, final k listener) {
        if (!connected) {
            mainHandler.post(() -> listener.a(v.l, null));
            return;
        }
        final List<j> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                if (!StandInStore.listed(sku)) {
                    continue;
                }
                JSONObject json = new JSONObject();
                json.put("productId", sku);
                json.put("type", params.getSkuType());
                json.put("price", StandInStore.price(sku));
                details.add(new j(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> listener.a(new g(0, ""), details));
    }

    @Override
    public g launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return v.l;
        }
        j skuDetails = params.getSkuDetails();
        final h purchase = StandInStore.purchaseFor(skuDetails.getType(), skuDetails.getSku());
        mainHandler.post(() -> {
            if (purchase == null) {
                purchasesUpdatedListener.a(new g(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            } else {
                purchasesUpdatedListener.a(new g(0, ""), Collections.singletonList(purchase));
            }
        });
        return new g(0, "");
    }
}
