package app.mayan;

import android.view.View;
import android.widget.FrameLayout;

import app.di.ViewIds;

import com.jalmevik.daily.horoscope.activity.mayan.MayanActivity;

import e0.r.b.j;

public final class MayanLoadingHider<T> implements b0.b.a.e.d {
    public final MayanActivity callback;

    @Override
    public void accept(Object o) {
        // The Long value is ignored; any emission hides the loading view.
        Long tick = (Long) o;
        // The activity is the callback itself.
        FrameLayout loadingView = (FrameLayout) callback._$_findCachedViewById(ViewIds.loadingView);
        j.d(loadingView, "loadingView");
        loadingView.setVisibility(View.GONE);
    }

    public MayanLoadingHider(MayanActivity callback) {
        this.callback = callback;
    }
}
