/*
 * Finds the default ViewModelProvider.Factory behind a component holder. getFactory unwraps
 * GeneratedComponentManager holders until it reaches an object that is not one. If that object
 * implements EntryPoint, its factory set is read, and an empty set yields null.
 */
package a0.a.a.c.b;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories. */
public final class a {

    /** Implemented by activity and fragment components (ActivityEntryPoint / FragmentEntryPoint). */
    public interface EntryPoint {
        Set<ViewModelProvider.Factory> viewModelFactories();
    }

    private a() {
    }

    /** The component's single default factory, or null when it has none. */
    public static ViewModelProvider.Factory getFactory(Object componentHolder) {
        Object component = componentHolder;
        // The unwrapping loops, so a holder whose component is itself a holder still reaches the
        // innermost component.
        while (component instanceof GeneratedComponentManager) {
            component = ((GeneratedComponentManager<?>) component).generatedComponent();
        }
        if (!(component instanceof EntryPoint)) {
            return null;
        }
        Set<ViewModelProvider.Factory> set = ((EntryPoint) component).viewModelFactories();
        if (set.isEmpty()) {
            return null;
        }
        // Two or more factories is a setup error rather than a choice, so the method throws
        // instead of picking one.
        if (set.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + set);
        }
        ViewModelProvider.Factory factory = set.iterator().next();
        if (factory == null) {
            throw new IllegalStateException("Default view model factory must not be null.");
        }
        return factory;
    }
}
