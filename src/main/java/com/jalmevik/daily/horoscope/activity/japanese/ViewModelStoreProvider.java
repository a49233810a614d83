/*
 * Store-side partner of the factory provider. On each call, b() wraps the activity's
 * ViewModelStore in a new a0_2, reading the store only when the lazy asks for it.
 */
package com.jalmevik.daily.horoscope.activity.japanese;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.k;

import y.s.a0_2;

public final class ViewModelStoreProvider extends k implements a {

    public final ComponentActivity activity;

    @Override
    public Object b() {
        a0_2 store = new a0_2(this.activity.getViewModelStore());
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;

    }
}
