/*
 * Supplies the activity's default ViewModelProvider.Factory when b() is called. OnboardingActivity
 * passes it, together with ViewModelStoreProvider, to its lazy view-model holder.
 */
package com.jalmevik.daily.horoscope.activity.onboarding;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

import y.s.z_2;

public final class DefaultViewModelFactoryProvider extends k implements a {
    public final androidx.activity.ComponentActivity activity;

    @Override
    public Object b() {
        // The factory is read at call time, not in the constructor.
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        j.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
