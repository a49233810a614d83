/*
 * Builds one fragment component per fragment on demand and returns the same object on every later
 * call to f(), which the interface also exposes as generatedComponent(). The first call reads the
 * fragment's host, which has to be a GeneratedComponentManager. It takes that host's component and
 * asks it, as a FragmentComponentBuilderEntryPoint, to build a component for this fragment. The
 * host is read at that moment, so the fragment has to be attached by then.
 */
package a0.a.a.c.c;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands for dagger.hilt.android.internal.managers.FragmentComponentManager. */
public class f implements a0.a.b.b {

    /** Implemented by the activity component: builds the fragment component for a fragment. */
    public interface FragmentComponentBuilderEntryPoint {
        Object buildFragmentComponent(Fragment fragment);
    }

    private final Fragment fragment;
    /**
     * Volatile, so the unlocked check in f() sees a component that another thread built fully
     * before publishing it.
     */
    private volatile Object component;
    private final Object componentLock = new Object();

    public f(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object f() {
        if (component == null) {
            synchronized (componentLock) {
                // The second check runs under the lock, so two threads that both saw null still
                // build only one component.
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Object host = fragment.getHost();
        c.s(host, "Hilt Fragments must be attached before creating the component.");
        c.u(host instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.getClass());
        Object activityComponent = ((GeneratedComponentManager<?>) host).generatedComponent();
        if (!(activityComponent instanceof FragmentComponentBuilderEntryPoint)) {
            throw new IllegalStateException("Activity component " + activityComponent
                    + " cannot build a fragment component");
        }
        return ((FragmentComponentBuilderEntryPoint) activityComponent).buildFragmentComponent(fragment);
    }

    /** FragmentComponentManager.findActivity(Context): unwraps context wrappers down to the Activity. */
    public static Context b(Context context) {
        // Returns the first Activity in the wrapper chain. If the chain has no Activity, it
        // returns the innermost context that is not a ContextWrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
