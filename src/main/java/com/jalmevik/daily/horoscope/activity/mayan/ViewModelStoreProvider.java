/*
 * Supplier used with the factory supplier for MayanActivity's lazy view model. Each b() call wraps
 * the activity's current ViewModelStore in a new a0_2 and returns it.
 */
package com.jalmevik.daily.horoscope.activity.mayan;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

import y.s.a0_2;

public final class ViewModelStoreProvider extends k implements a {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object b() {
        a0_2 store = new a0_2(this.activity.getViewModelStore());
        j.b(store, "viewModelStore");
        return store;
    }
}
