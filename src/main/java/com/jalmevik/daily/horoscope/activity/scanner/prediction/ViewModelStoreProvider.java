/*
 * Gives ViewModelLazy this activity's own view model store, so the scanning view model is kept in
 * that activity's store.
 */
package com.jalmevik.daily.horoscope.activity.scanner.prediction;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store.
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        // Arity 0 matches Function0; the store is fetched from the activity each time invoke runs.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
}
