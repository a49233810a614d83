package app.di.druid;

import android.view.View;
import android.widget.FrameLayout;

import com.jalmevik.daily.horoscope.activity.druid.DruidsActivity;

import e0.r.b.j;

import app.di.ViewIds;

/**
 * Hides the loading view of the druid screen once a value is emitted.
 */
public final class DruidsLoadingConsumer<T> implements b0.b.a.e.d {
    /**
     * The emitted value is never read; any emission hides the loading view.
     */
    public final DruidsActivity observer;

    public DruidsLoadingConsumer(DruidsActivity observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Object o) {
        FrameLayout frameLayout = (FrameLayout) this.observer._$_findCachedViewById(ViewIds.loadingView);
        j.d(frameLayout, "loadingView");
        // GONE rather than INVISIBLE, so the loading view also stops taking layout space.
        frameLayout.setVisibility(View.GONE);
    }
}
