/*
 * Supplies the activity's ViewModelStore, wrapped in a0_2, when b() is called. OnboardingActivity
 * pairs it with DefaultViewModelFactoryProvider in its lazy view-model holder.
 */
package com.jalmevik.daily.horoscope.activity.onboarding;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

import y.s.a0_2;

public final class ViewModelStoreProvider extends k implements a {
    public final ComponentActivity activity;

    @Override
    public Object b() {
        // The store is read from the activity at call time, not at construction.
        a0_2 store = new a0_2(this.activity.getViewModelStore());
        j.b(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
