/*
 * Builds the inflated start button, whose tap asks its navigator for a page id at that moment and
 * passes the result to the delegate. -1 is the one value turned into Navigation.Start; any other
 * id becomes Navigation.Next.
 */
package app.onboarding.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import b0.b.a.k.c;

import com.jalmevik.daily.horoscope.R;

public final class NextButton extends HoroscopeItem {
    public final e0.r.a.a<Integer> navigator;

    public NextButton(c<Navigation> delegate, e0.r.a.a<Integer> navigator) {
        super(delegate);
        e0.r.b.j.e(delegate, "delegate");
        e0.r.b.j.e(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override
    public View createView(Context context) {
        e0.r.b.j.e(context, "context");
        // The whole inflated layout is returned, and only the button inside it gets the listener.
        View root = LayoutInflater.from(context).inflate(R.layout.button_start_now, null, false);
        ((AppCompatButton) root.findViewById(R.id.buttonNext)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int index = navigator.b();
                if (index == -1) {
                    b0.b.a.b.m dispatcher = delegate;
                    if (dispatcher != null) {
                        dispatcher.h(Navigation.Start.instance);
                    }
                    // Returns here so -1 is never sent on as a page id.
                    return;
                }
                b0.b.a.b.m dispatcher2 = delegate;
                // With a null delegate the tap does nothing.
                if (dispatcher2 != null) {
                    dispatcher2.h(new Navigation.Next(index));
                }
            }
        });
        e0.r.b.j.d(root, "view");
        return root;
    }
}
