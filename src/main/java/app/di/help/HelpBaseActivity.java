/*
 * Lazily creates one component manager and, before onCreate continues, injects this activity,
 * which must be a HelpActivity or the cast throws.
 */
package app.di.help;

import android.os.Bundle;

import com.jalmevik.daily.horoscope.activity.help.HelpActivity;

import n.i.a.e.f.s.e;

import y.b.k.h;
import y.s.z_2;

/**
 * Base activity that injects its dependencies from the generated component before {@code onCreate}.
 */
public abstract class HelpBaseActivity extends h implements a0.a.b.b {

    /**
     * Volatile so the unlocked first check in componentManager() sees a fully constructed
     * instance.
     */
    public volatile a0.a.a.c.c.a componentManager;

    public final Object componentLock = new Object();

    public HelpBaseActivity() {
        super();
    }

    @Override
    public final Object f() {
        return componentManager().f();
    }

    private a0.a.a.c.c.a componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check under the lock keeps two racing threads from each
                    // building a manager.
                    componentManager = new a0.a.a.c.c.a(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HelpActivityInjector) f()).injectHelpActivity((HelpActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public z_2.b o() {
        z_2.b defaultViewModelProviderFactory = e.P(this);
        // Falls back to the superclass's factory only when e.P(this) returns null.
        return defaultViewModelProviderFactory != null ? defaultViewModelProviderFactory : super.o();
    }

}
