/*
 * Zero-argument function given to ViewModelLazy that returns the wrapped activity's
 * ViewModelStore, where the lazily created view model is kept and looked up on later getViewModel
 * calls.
 */
package com.jalmevik.daily.horoscope.activity.chinese;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends k implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity $this_viewModels;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = $this_viewModels.getViewModelStore();
        j.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }
}
