/*
 * Wraps a component activity as a no-argument Kotlin function, which ScanningPredictionActivity
 * passes to ViewModelLazy as the factory producer.
 */
package com.jalmevik.daily.horoscope.activity.scanner.prediction;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory.
public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 matches Function0's no-argument invoke; the factory is read from the activity
        // each time invoke runs.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
