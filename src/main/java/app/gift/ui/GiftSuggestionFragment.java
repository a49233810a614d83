/*
 * Presents a full-screen gift dialog whose open button sends the user to one of two subscription
 * screens, chosen at random. The constructor only wires a kotlin.Lazy for GiftViewModel.
 * getViewModel is the one path that reads it, both for the button labels and for recording a
 * TimingScreenProperty. V stores the dialog style in g0 and h0, and L0 builds the Dialog from h0
 * before adjusting its window. Y inflates the layout and p0 fills and wires it; every view lookup
 * goes through findCachedView, whose cache a0 empties.
 */
package app.gift.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.activity.subscription.discount.SubscriptionDiscountActivity;
import com.jalmevik.daily.horoscope.activity.subscription.gift.GiftViewModel;
import com.jalmevik.daily.horoscope.activity.subscription.timing.TimingNewSubscriptionActivity;

import app.di.ViewIds;
import app.analytics.events.UserProperty.TimingScreenProperty;

import e0.r.b.j;
import e0.r.b.p;

import java.util.HashMap;

import x.a.b.b.h;

import y.s.a0_2;
import y.s.b0_2;

public final class GiftSuggestionFragment extends HiltFragment {

    public HashMap viewCache;

    public final kotlin.Lazy viewModelLazy;

    @Override
    public Dialog L0(Bundle savedInstanceState) {
        // The Dialog constructor takes h0 as its theme, so the value V leaves in h0 decides how
        // this dialog looks.
        Dialog dialog = new Dialog(y0(), h0);

        j.d(dialog, "super.onCreateDialog(savedInstanceState)");
        // Each window step re-reads getWindow and skips itself on null, so a dialog without a
        // window is returned unchanged.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setFlags(1024, 1024);
        }
        window = dialog.getWindow();
        if (window != null) {
            window.addFlags(2);
        }
        window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
        window = dialog.getWindow();
        if (window != null) {
            // dimAmount runs from 0 for no dimming to 1 for fully opaque, so 0.45 gives a medium
            // dim behind the dialog.
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.dimAmount = 0.45f;
            }
        }
        return dialog;
    }

    // Caches views looked up in the fragment's root view
    public View findCachedView(int id) {
        // The map is created on the first lookup, so a0 finds it null and has nothing to clear
        // until a view has been requested.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        // On a miss, a null L makes the method return null without caching anything, so the same
        // id is tried again on the next call.
        if (view == null) {
            View fragmentView = L;
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(id);
            // A null result from findViewById is stored too, but get then yields null again, so
            // such an id is looked up afresh on every call.
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public static final GiftViewModel getViewModelOf(GiftSuggestionFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void V(Bundle savedInstanceState) {
        super.V(savedInstanceState);
        // No-frame style with the full-screen dialog theme
        g0 = 2;
        h0 = android.R.style.Theme_Panel;
        // This second assignment replaces the first, so h0 ends as AppTheme_FullScreenDialog, the
        // theme L0 hands to Dialog.
        h0 = com.jalmevik.daily.horoscope.R.style.AppTheme_FullScreenDialog;
    }

    public GiftSuggestionFragment() {
        final e0.r.a.a<Object> ownerProducer = () -> GiftSuggestionFragment.this;
        // The cast to b0_2 happens only when storeProducer is invoked, not while the fragment is
        // being constructed.
        final e0.r.a.a<Object> storeProducer = () -> {
            a0_2 viewModelStore = ((b0_2) ownerProducer.b()).l();
            j.b(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        };
        viewModelLazy = h.G(this, p.a(GiftViewModel.class), storeProducer, null);
    }

    @Override
    public View Y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        // attachToRoot is false, so the view comes back unattached and container only supplies
        // layout parameters.
        return inflater.inflate(com.jalmevik.daily.horoscope.R.layout.fragment_gift_suggestion, container, false);
    }

    @Override
    public void a0() {
        super.a0();
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void p0(View view, Bundle savedInstanceState) {
        j.e(view, "view");
        TextView textView = (TextView) findCachedView(ViewIds.suggestionLabel);
        j.d(textView, "suggestionLabel");
        textView.setText(getViewModel().getLabel(com.jalmevik.daily.horoscope.R.string.label_special_gift));

        Button button = (MaterialButton) findCachedView(ViewIds.openButton);
        j.d(button, "openButton");
        button.setText(getViewModel().getLabel(com.jalmevik.daily.horoscope.R.string.button_open));

        ((MaterialButton) findCachedView(ViewIds.openButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // nextBoolean gives each branch an even chance on every tap, so repeated taps can
                // open different screens.
                if (kotlin.random.Random.Default.nextBoolean()) {
                    Fragment fragment = GiftSuggestionFragment.this;
                    y.b.k.h activity = (y.b.k.h) fragment.requireActivity();
                    // The source falls back to "unknown" when nothing is stored under the key.
                    String source = GiftSuggestionFragment.this.x0().getString(":param:event:source", "unknown");
                    j.d(source, "requireArguments().getSt\u2026_EVENT_SOURCE, \"unknown\")");
                    j.e(activity, "activity");
                    j.e(source, "source");
                    // This branch passes the source under ":param:source", while the timing branch
                    // uses ":param:event:source", so the two screens receive it under different
                    // keys.
                    Intent intent = new Intent(activity, SubscriptionDiscountActivity.class).putExtra(":param:source", source);
                    j.d(intent, "Intent(activity, Subscri\u2026tra(PARAM_SOURCE, source)");
                    fragment.startActivity(intent);

                    GiftViewModel model = getViewModelOf(GiftSuggestionFragment.this);
                    // The property records the branch taken: "default" here, "timing" in the other
                    // branch.
                    TimingScreenProperty property = new TimingScreenProperty("default");
                    // A null model throws a NullPointerException here, after startActivity has
                    // already run, so the property is not recorded.
                    if (model == null)
                        throw null;

                    j.e(property, "property");
                    model.eventController.setUserProperty(property);

                } else {

                    Fragment fragment = GiftSuggestionFragment.this;
                    y.b.k.h activity = (y.b.k.h) fragment.requireActivity();
                    String source = GiftSuggestionFragment.this.x0().getString(":param:event:source", "unknown");
                    j.d(source, "requireArguments().getSt\u2026_EVENT_SOURCE, \"unknown\")");
                    j.e(activity, "activity");
                    j.e(source, "source");
                    Intent intent = new Intent(activity, TimingNewSubscriptionActivity.class).putExtra(":param:event:source", source);
                    j.d(intent, "Intent(activity, TimingN\u2026RAM_EVENT_SOURCE, source)");
                    fragment.startActivity(intent);

                    GiftViewModel model = getViewModelOf(GiftSuggestionFragment.this);
                    TimingScreenProperty property = new TimingScreenProperty("timing");
                    if (model == null)
                        throw null;

                    j.e(property, "property");
                    model.eventController.setUserProperty(property);
                }

                // Both outcomes end with K0(false, false), the same call the close button makes.
                GiftSuggestionFragment.this.K0(false, false);
            }
        });
        ((ImageButton) findCachedView(ViewIds.closeButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GiftSuggestionFragment.this.K0(false, false);
            }
        });
    }

    public final GiftViewModel getViewModel() {
        // A kotlin.Lazy keeps its value once initialized, so repeated calls share one
        // GiftViewModel.
        return (GiftViewModel) viewModelLazy.getValue();
    }
}
