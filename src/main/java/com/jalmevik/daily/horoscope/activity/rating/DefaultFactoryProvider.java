/*
 * Returns the activity's default ViewModelProvider.Factory each time b() is called.
 * AppRatingActivity passes it to y_2 together with a ViewModelStoreProvider to build its view
 * model.
 */
package com.jalmevik.daily.horoscope.activity.rating;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

import y.s.z_2;

public final class DefaultFactoryProvider extends k implements a {
    public final ComponentActivity activity;

    @Override
    public Object b() {
        androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        j.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
