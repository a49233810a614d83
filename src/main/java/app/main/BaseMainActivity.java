/*
 * Injects the main activity with the object from f() before the base onCreate runs, building the
 * component manager on first use. o() returns the factory from the P helper, or the superclass's
 * result when that helper gives null.
 */
package app.main;

import android.os.Bundle;

import com.jalmevik.daily.horoscope.activity.main.MainActivity;

import y.s.z_2;

public abstract class BaseMainActivity extends y.b.k.h implements a0.a.b.b {

    /**
     * Volatile so the unlocked null check in f() sees the manager only after its constructor has
     * finished.
     */
    public volatile a0.a.a.c.c.a componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before the activity itself is created.
        ((MainActivityInjector) f()).injectMainActivity((MainActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object f() {
        // The component manager is created once, guarded by double-checked locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new a0.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public z_2.b o() {
        z_2.b factory = n.i.a.e.f.s.e.P(this);

        if (factory != null) {
            return factory;
        } else {
            return super.o();
        }
    }
}
