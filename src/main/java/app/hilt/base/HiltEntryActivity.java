package app.hilt.base;

/**
 * The base that Hilt's Gradle plugin puts under an {@code @AndroidEntryPoint} activity (its
 * generated Hilt_ class; no plugin runs here): it holds the activity component manager and hands
 * out the activity component's view model factory, so {@code by viewModels()} gets the app's view
 * models.
 */
public abstract class HiltEntryActivity extends y.b.k.h implements a0.a.b.b {
    private volatile a0.a.a.c.c.a componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object f() {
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
    public y.s.z_2.b o() {
        y.s.z_2.b factory = n.i.a.e.f.s.e.P(this);
        return factory != null ? factory : super.o();
    }
}
