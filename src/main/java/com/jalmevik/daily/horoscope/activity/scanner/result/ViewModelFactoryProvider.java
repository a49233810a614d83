/*
 * Supplies the activity's default ViewModel factory to the lazy view-model holder in
 * ResultCaptureActivity, which pairs it with ViewModelStoreProvider; b() reads the factory from
 * the activity on every call, and nothing is cached here.
 */
package com.jalmevik.daily.horoscope.activity.scanner.result;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

import y.s.z_2;

public final class ViewModelFactoryProvider extends k implements a<androidx.lifecycle.ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }


    @Override
    public androidx.lifecycle.ViewModelProvider.Factory b() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        j.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
