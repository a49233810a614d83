/*
 * Base activity that, in onCreate and before the superclass runs, gets an object from a lazily
 * built componentManager, casts it to ChineseActivityInjector and injects itself as a
 * ChineseActivity; o() returns a helper's factory unless that helper returns null.
 */
package app.ui.chinese;

import android.os.Bundle;

import com.jalmevik.daily.horoscope.activity.chinese.ChineseActivity;

import y.b.k.h;
import y.s.z_2;

public abstract class BaseHiltActivity extends h implements a0.a.b.b {

    public volatile a0.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        // Double-checked locking on componentLock plus the volatile field means concurrent first
        // calls still create only one manager.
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
        z_2.b factory = n.i.a.e.f.s.e.P(this);
        if (factory != null) {
            return factory;
        }
        return super.o();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ChineseActivityInjector) f()).inject((ChineseActivity) this);
        super.onCreate(savedInstanceState);
    }
}
