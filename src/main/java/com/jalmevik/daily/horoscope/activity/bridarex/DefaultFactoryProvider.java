/*
 * Zero-argument function handed to ViewModelLazy that returns the activity's default
 * ViewModelProvider.Factory each time it is invoked, so the factory is looked up only when the
 * view model is first needed.
 */
package com.jalmevik.daily.horoscope.activity.bridarex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity container) {
        super(0);
        this.activity = container;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
