/*
 * Base for the timing subscription activity that wires in dependency injection: f() returns the
 * component of a lazily built holder, and onCreate injects through it.
 */
package app.subscription.timing;

import android.os.Bundle;

import com.jalmevik.daily.horoscope.activity.subscription.timing.TimingNewSubscriptionActivity;

import app.subscription.HiltBaseActivity;

import y.s.z_2;

public abstract class SubscriptionActivityBase extends HiltBaseActivity implements a0.a.b.b {
    /**
     * Marked volatile for the unlocked first read in f().
     */
    public volatile a0.a.a.c.c.a componentHolder;
    public final Object componentLock = new Object();

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object f() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new a0.a.a.c.c.a(this);
                }
            }
        }
        return componentHolder.f();
    }

    @Override
    public z_2.b o() {
        z_2.b factory = n.i.a.e.f.s.e.P(this);
        // A null from the helper falls back to the superclass's factory.
        if (factory != null) return factory;
        return super.o();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SubscriptionActivityInjector) f()).injectActivity((TimingNewSubscriptionActivity) this);
        // Injection precedes super.onCreate so injected members exist before superclass setup; the
        // cast above admits only a TimingNewSubscriptionActivity.
        super.onCreate(savedInstanceState);
    }
}
