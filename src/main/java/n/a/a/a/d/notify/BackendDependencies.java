/*
 * Bundles an Android Context with the SubscriptionApi backend; SubscriptionManager.consume reads
 * both, calling the backend and passing the context to AppsFlyer for the install ID.
 */
package n.a.a.a.d.notify;

import android.content.Context;

import e0.r.b.j;

import app.subscription.api.SubscriptionApi;

public final class BackendDependencies {
    public final Context context;
    public final SubscriptionApi backend;

    public BackendDependencies(Context context, SubscriptionApi subscriptionApi) {
        j.e(context, "context");
        j.e(subscriptionApi, "backendInterface");
        this.context = context;
        this.backend = subscriptionApi;
    }
}
