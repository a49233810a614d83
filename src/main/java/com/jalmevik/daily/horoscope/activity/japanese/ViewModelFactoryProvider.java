/*
 * Function object for JapaneseActivity's view model lazy. Its b() returns the activity's default
 * ViewModelProvider.Factory, read when b() is called rather than when the provider is built in the
 * activity's constructor.
 */
package com.jalmevik.daily.horoscope.activity.japanese;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.k;

import y.s.z_2;

public final class ViewModelFactoryProvider extends k implements a {
    public final ComponentActivity activity;

    @Override
    public Object b() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
