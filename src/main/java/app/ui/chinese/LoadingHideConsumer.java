/*
 * Consumer that ignores the Long it receives and sets the owner activity's loading view to GONE.
 */
package app.ui.chinese;

import android.view.View;
import android.widget.FrameLayout;

import com.jalmevik.daily.horoscope.activity.chinese.ChineseActivity;

import e0.r.b.j;

import app.di.ViewIds;

/** Hides loading view. */
public final class LoadingHideConsumer<T> implements b0.b.a.e.d<Long> {

    public final ChineseActivity owner;

    public LoadingHideConsumer(ChineseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Long it) {
        // Looked up on each call through the owner's findCachedView with ViewIds.loadingView.
        FrameLayout loadingView = ((FrameLayout) owner.findCachedView(
                ViewIds.loadingView));
        j.d(loadingView, "loadingView");
        loadingView.setVisibility(View.GONE);
    }
}
