package app.di.japanese;

import android.view.View;
import android.widget.FrameLayout;

import com.jalmevik.daily.horoscope.activity.japanese.JapaneseActivity;

import e0.r.b.j;

import app.di.ViewIds;

/**
 * Hides the loading view of the Japanese screen once a value is emitted.
 */
public final class JapaneseLoadingConsumer<T> implements b0.b.a.e.d {
    /**
     * The emitted value is never read; any emission hides the loading view.
     */
    public final JapaneseActivity observer;

    public JapaneseLoadingConsumer(JapaneseActivity observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Object o) {
        FrameLayout frameLayout = (FrameLayout) this.observer.findCachedView(ViewIds.loadingView);
        j.d(frameLayout, "loadingView");
        // GONE rather than INVISIBLE, so the loading view also stops taking layout space.
        frameLayout.setVisibility(View.GONE);
    }
}
