package app.mayan;

import android.os.Bundle;

import com.jalmevik.daily.horoscope.activity.mayan.MayanActivity;

import y.b.k.h;
import y.s.z_2;

/**
 * Subclasses must be MayanActivity, because onCreate casts this to that type before injecting.
 */
public abstract class MayanBaseActivity extends h implements a0.a.b.b {

    /**
     * The Component Manager.
     */
    public volatile a0.a.a.c.c.a componentManager;

    /**
     * The lock object for component manager.
     */
    public final Object componentLock = new Object();

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object f() {
        // componentManager is volatile, so this unlocked check never sees a half-built manager;
        // the second check under the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a0.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public z_2.b o() {
        // A non-null factory from n.i.a.e.f.s.e.P wins; null falls back to the inherited factory.
        z_2.b factory = n.i.a.e.f.s.e.P(this);
        if (factory != null) {
            return factory;
        }
        return super.o();
    }

    // Dependencies are injected before the activity itself is created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MayanActivityInjector) f()).inject((MayanActivity) this);
        super.onCreate(savedInstanceState);
    }
}
