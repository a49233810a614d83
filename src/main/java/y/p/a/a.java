/*
 * Creates view models for a ViewModelProvider by splitting on the class's canonical name. A class
 * whose name is a key in the map is built by its assisted factory, which receives a
 * SavedStateHandle wrapped in y.s.v. Every other class goes to the delegate factory, and both
 * create overloads make this choice in the same way.
 */
package y.p.a;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stands for androidx.hilt.lifecycle.HiltViewModelFactory: view models with an assisted factory in
 * the map get one with a SavedStateHandle, all others go to the delegate factory.
 */
public final class a implements y.s.z_2.b {
    private final ViewModelProvider.Factory delegateFactory;
    private final AbstractSavedStateViewModelFactory hiltFactory;
    private final Map<String, Provider<b<? extends ViewModel>>> viewModelFactories;

    public a(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory,
            final Map<String, Provider<b<? extends ViewModel>>> viewModelFactories) {
        this.delegateFactory = delegateFactory;
        this.viewModelFactories = viewModelFactories;
        // The anonymous AbstractSavedStateViewModelFactory ties each SavedStateHandle to the
        // owner's saved-state registry and seeds it from defaultArgs.
        this.hiltFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                Provider<b<? extends ViewModel>> provider = viewModelFactories.get(modelClass.getCanonicalName());
                if (provider == null) {
                    throw new IllegalStateException("View model factory not found for " + modelClass.getCanonicalName());
                }
                // provider.get() yields the assisted factory, whose a builds the model; the
                // unchecked cast to T relies on the map entry matching modelClass.
                return (T) provider.get().a(new y.s.v(handle));
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // containsKey only chooses the path, and hiltFactory looks the name up again in its inner
        // create; for example, a class listed in the map gets a handle there, while an unlisted
        // one never reaches it.
        if (viewModelFactories.containsKey(modelClass.getCanonicalName())) {
            return hiltFactory.create(modelClass);
        }
        return delegateFactory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Same split as the one-argument create, with extras handed on to whichever factory is
        // chosen.
        if (viewModelFactories.containsKey(modelClass.getCanonicalName())) {
            return hiltFactory.create(modelClass, extras);
        }
        return delegateFactory.create(modelClass, extras);
    }
}
