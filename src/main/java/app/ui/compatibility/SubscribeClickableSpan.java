/*
 * Clickable span on the subscribe label of the shortened compatibility text. A tap opens the
 * subscription flow on the host activity with the source "read_compatibility".
 */
package app.ui.compatibility;

import android.text.style.ClickableSpan;
import android.view.View;

import com.jalmevik.daily.horoscope.activity.main.compatibility.CompatibilityViewModel;

import e0.r.b.j;

public final class SubscribeClickableSpan extends ClickableSpan {

    public final CompatibilityFragment fragment;

    public SubscribeClickableSpan(CompatibilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        j.e(widget, "widget");

        // The view model and activity are fetched at click time, not when the span is built, so
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        CompatibilityViewModel compatibilityViewModel = CompatibilityFragment.viewModelOf(fragment);

        y.o.d.e activity = (y.o.d.e) fragment.requireActivity();

        j.d(activity, "requireActivity()");

        if (compatibilityViewModel == null) {
            throw null;
        }

        j.e(activity, "activity");

        j.e("read_compatibility", "source");

        compatibilityViewModel.subscriptionRepository.openSubscription(activity, "read_compatibility");
    }
}
