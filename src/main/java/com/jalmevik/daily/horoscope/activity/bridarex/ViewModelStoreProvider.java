/*
 * Zero-argument function handed to ViewModelLazy that returns the given activity's ViewModelStore,
 * so the view model is kept in that store and reused when the activity is recreated.
 */
package com.jalmevik.daily.horoscope.activity.bridarex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity container) {
        super(0);
        this.activity = container;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
}
