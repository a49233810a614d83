package n.d.a.a;

import com.android.billingclient.api.StandInStore;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's acknowledge request (run by BillingClientImpl.e): asks the stand-in
 * store to acknowledge the token and reports OK, or ITEM_NOT_OWNED when the store holds no such
 * purchase.
 */
public final class d0_2 implements Callable<Object> {
    private final d client;
    private final a params;
    private final b listener;

    public d0_2(d client, a params, b listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        final boolean owned = StandInStore.acknowledge(params.a);
        client.post(() -> listener.a(owned ? new g(0, "") : new g(8, "Item not owned.")));
        return null;
    }
}
