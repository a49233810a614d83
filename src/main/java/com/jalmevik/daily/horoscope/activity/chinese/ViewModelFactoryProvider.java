/*
 * Zero-argument function that ChineseActivity hands to ViewModelLazy; each invoke returns the
 * wrapped activity's default ViewModelProvider.Factory, which builds the view model when it is
 * first requested.
 */
package com.jalmevik.daily.horoscope.activity.chinese;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProvider extends k implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity $this_viewModels;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = $this_viewModels.getDefaultViewModelProviderFactory();
        j.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }
}
