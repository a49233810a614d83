/*
 * Wraps the activity's ViewModelStore in a new a0_2 each time b() is called. AppRatingActivity
 * hands it to y_2 alongside the factory provider when building its view model.
 */
package com.jalmevik.daily.horoscope.activity.rating;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

import y.s.a0_2;

public final class ViewModelStoreProvider extends k implements a {
    public final ComponentActivity activity;

    @Override
    public Object b() {
        a0_2 store = new a0_2(activity.getViewModelStore());
        j.b(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
