/*
 * Creates and caches one activity's activity-retained component and runs its cleared callbacks.
 * f() builds the component once under double-checked locking through createComponent.
 * createComponent gets the application component, asks it to build a retained component and, when
 * the activity owns a ViewModelStore, stores that component in a ComponentViewModel so the same
 * one comes back after a configuration change. When that ViewModel is cleared, it forwards to the
 * component's lifecycle, and an e instance runs its listeners on the main thread. Once that has
 * happened, adding or removing a listener throws.
 */
package a0.a.a.c.c;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashSet;
import java.util.Set;

import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.hilt.internal.GeneratedComponentManager;

/** Stands for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager. */
public final class b implements a0.a.b.b {

    /** Implemented by the application component: builds a new activity-retained component. */
    public interface ActivityRetainedComponentBuilderEntryPoint {
        Object buildActivityRetainedComponent();
    }

    /** Implemented by the activity-retained component (ActivityRetainedLifecycleEntryPoint). */
    public interface ActivityRetainedLifecycleEntryPoint {
        a0.a.a.a getActivityRetainedLifecycle();
    }

    /** Keeps the retained component in the activity's ViewModelStore across configuration changes. */
    public static final class ComponentViewModel extends ViewModel {
        /**
         * The retained component itself; the manager returns it from f().
         */
        public final Object component;

        public ComponentViewModel(Object component) {
            this.component = component;
        }

        @Override
        protected void onCleared() {
            super.onCleared();
            // Only components that expose the lifecycle entry point, and only lifecycles of type
            // e, receive the callback. Anything else is cleared without notice.
            if (component instanceof ActivityRetainedLifecycleEntryPoint) {
                a0.a.a.a lifecycle = ((ActivityRetainedLifecycleEntryPoint) component).getActivityRetainedLifecycle();
                if (lifecycle instanceof e) {
                    ((e) lifecycle).dispatchOnCleared();
                }
            }
        }
    }

    /** Stands for ActivityRetainedComponentManager's lifecycle (RetainedLifecycleImpl). */
    public static final class e implements a0.a.a.a {
        /**
         * A HashSet, so a listener added twice runs once and the calling order is not fixed.
         */
        private final Set<RetainedLifecycle.OnClearedListener> listeners = new HashSet<>();
        /**
         * Set by dispatchOnCleared and never reset, so each e dispatches to a live listener set at
         * most once.
         */
        private boolean onClearedDispatched;

        @Override
        public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
            ensureMainThread();
            throwIfOnClearedDispatched();
            listeners.add(listener);
        }

        @Override
        public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
            ensureMainThread();
            throwIfOnClearedDispatched();
            listeners.remove(listener);
        }

        public void dispatchOnCleared() {
            ensureMainThread();
            // The flag is set before the listeners run, so a listener that tries to add or remove
            // a listener during dispatch gets the race exception instead of changing the set
            // mid-iteration.
            onClearedDispatched = true;
            for (RetainedLifecycle.OnClearedListener listener : listeners) {
                listener.onCleared();
            }
        }

        private static void ensureMainThread() {
            // Compares the calling thread with the main Looper's thread, and any other thread
            // throws.
            if (android.os.Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new IllegalStateException("Must be called on the Main thread.");
            }
        }

        private void throwIfOnClearedDispatched() {
            if (onClearedDispatched) {
                throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
            }
        }
    }

    private final Activity activity;
    /**
     * volatile lets the unlocked first check in f() see a fully built component.
     */
    private volatile Object component;
    private final Object componentLock = new Object();

    public b(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object f() {
        // Double-checked locking: only the first caller builds the component, and later callers
        // skip the lock once the field is set.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        final Object applicationComponent = applicationComponent(activity);
        if (!(applicationComponent instanceof ActivityRetainedComponentBuilderEntryPoint)) {
            throw new IllegalStateException("Application component " + applicationComponent
                    + " cannot build an activity-retained component");
        }
        final ActivityRetainedComponentBuilderEntryPoint entryPoint =
                (ActivityRetainedComponentBuilderEntryPoint) applicationComponent;
        // Without a ViewModelStore there is nowhere to retain the component, so a new one is built
        // for each manager.
        if (!(activity instanceof ViewModelStoreOwner)) {
            // Nothing to retain it in: the component lives as long as this manager.
            return entryPoint.buildActivityRetainedComponent();
        }
        // The factory ignores modelClass and always builds a ComponentViewModel. ViewModelProvider
        // calls it only when the store holds no model under that key, so each store builds at most
        // one retained component.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ComponentViewModel(entryPoint.buildActivityRetainedComponent());
            }
        };
        // Later activity instances that share the ViewModelStore get the stored model and its
        // component back.
        return new ViewModelProvider((ViewModelStoreOwner) activity, factory).get(ComponentViewModel.class).component;
    }

    /**
     * The application component: the Application must implement a0.a.b.b (or Hilt's
     * GeneratedComponentManager) and return it from f().
     */
    public static Object applicationComponent(Activity activity) {
        Application application = activity.getApplication();
        if (!(application instanceof GeneratedComponentManager)) {
            String message = "Hilt Activity must be attached to an @HiltAndroidApp Application. ";
            // A null application, or a plain android.app.Application, gets the hint about the
            // manifest's android:name. A different subclass has its class named instead.
            if (application == null || Application.class.equals(application.getClass())) {
                message += "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?";
            } else {
                message += "Found: " + application.getClass();
            }
            throw new IllegalStateException(message);
        }
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }

    /** Same lookup from any context (its application context). */
    public static Object applicationComponent(Context context) {
        // Reaches the application through the context's application context and throws a shorter
        // message without the manifest hint.
        Context application = context.getApplicationContext();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt components need an @HiltAndroidApp Application. Found: "
                    + (application == null ? null : application.getClass()));
        }
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }
}
