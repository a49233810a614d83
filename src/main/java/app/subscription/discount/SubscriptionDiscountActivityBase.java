/*
 * Supplies SubscriptionDiscountActivity with a lazily created component and injects it at the
 * start of onCreate. f() builds componentManager once and returns that manager's f() result, which
 * onCreate casts to SubscriptionDiscountInjector.
 */
package app.subscription.discount;

import android.os.Bundle;

import a0.a.a.c.c.a;

import com.jalmevik.daily.horoscope.activity.subscription.discount.SubscriptionDiscountActivity;

import app.horoscope.client.core.ui.subscription.HiltBaseActivity;

import n.i.a.e.f.s.e;

import y.s.z_2;

public abstract class SubscriptionDiscountActivityBase extends HiltBaseActivity implements a0.a.b.b {

    /**
     * volatile with the double null check means f() creates only one manager, even under
     * concurrent calls.
     */
    public volatile a componentManager;

    public final Object componentLock;

    public SubscriptionDiscountActivityBase() {
        super();
        componentLock = new Object();
    }

    @Override
    public final Object f() {
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new a(this);
                }
            }
        }

        return componentManager.f();
    }

    @Override
    public z_2.b o() {
        // e.P(this) wins when non-null; otherwise the superclass's o() result is used.
        z_2.b bVar = e.P(this);
        if(bVar != null) {
            return bVar;
        }
        return super.o();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SubscriptionDiscountInjector)f()).inject(((SubscriptionDiscountActivity)this));
        // Injection runs before super.onCreate, so fields are filled by the time the superclass's
        // onCreate runs; the cast accepts only SubscriptionDiscountActivity instances.
        super.onCreate(savedInstanceState);
    }
}
