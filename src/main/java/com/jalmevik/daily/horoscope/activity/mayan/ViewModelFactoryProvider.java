/*
 * Supplier for MayanActivity's lazy view model. Each b() call returns the activity's current
 * default ViewModelProvider.Factory, and it is used together with ViewModelStoreProvider.
 */
package com.jalmevik.daily.horoscope.activity.mayan;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

import y.s.z_2;

public final class ViewModelFactoryProvider extends k implements a {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object b() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        j.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
