package app.mayan;

import android.widget.FrameLayout;

import app.di.ViewIds;

import com.jalmevik.daily.horoscope.activity.mayan.MayanActivity;

import e0.r.b.j;

public final class MayanLoadingHider<T> implements b0.b.a.e.d {
    public final MayanActivity.LoadingCallback callback;

    @Override
    public void accept(Object o) {
        // The Long value is ignored; any emission hides the loading view, since 8 is View.GONE.
        Long tick = (Long) o;
        // The activity is reached through callback.this$0.
        FrameLayout loadingView = (FrameLayout) callback.this$0.findCachedView(ViewIds.loadingView);
        j.d(loadingView, "loadingView");
        loadingView.setVisibility(8);
    }

    public MayanLoadingHider(MayanActivity.LoadingCallback callback) {
        this.callback = callback;
    }
}
