/*
 * Consumer that hides the fragment's cached loading view whenever it receives a Long; the value
 * itself is not read.
 */
package app.horoscope.ui;

import android.view.View;
import android.widget.FrameLayout;

import app.di.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingHider<T> implements b0.b.a.e.d {
    public final HoroscopeFragment.LoadingCallback callback;

    @Override
    public void accept(Object t) {
        Long tick = (Long) t;
        // Looks the view up through the callback's fragment on every call rather than holding a
        // reference to it.
        FrameLayout loadingView = (FrameLayout)this.callback.fragment.getCachedView(ViewIds.loadingView);
        // Throws if the cached view is absent.
        Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
        loadingView.setVisibility(View.GONE);
    }

    public LoadingHider(HoroscopeFragment.LoadingCallback callback) {
        this.callback = callback;
    }
}
