/*
 * Supplies the view-model store for ResultCaptureActivity's lazy holder; each b() call wraps the
 * activity's current ViewModelStore in a new a0_2 instead of reusing one.
 */
package com.jalmevik.daily.horoscope.activity.scanner.result;

import androidx.activity.ComponentActivity;

import e0.r.a.a;
import e0.r.b.j;
import e0.r.b.k;

import y.s.a0_2;

public final class ViewModelStoreProvider extends k implements a<a0_2> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }


    @Override
    public a0_2 b() {
        a0_2 viewModelStore = new a0_2(this.activity.getViewModelStore());
        j.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
