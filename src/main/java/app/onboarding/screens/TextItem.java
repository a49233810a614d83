/*
 * Describes a text element and builds an AppCompatTextView with 17 sp text, a fixed typeface,
 * white text and the chosen gravity, 17 (Gravity.CENTER) by default. When a provider is set, a tap
 * evaluates it: -1 dispatches Navigation.Start and any other id dispatches Navigation.Next, both
 * through the delegate, and nothing happens when the delegate is null. The two short constructors
 * pass no delegate and no provider, so their text is display only.
 */
package app.onboarding.screens;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import b0.b.a.k.c;

import com.jalmevik.daily.horoscope.R;

public final class TextItem extends HoroscopeItem {
    public int gravity = 17;
    public String text;
    public Integer textColor;
    public e0.r.a.a<Integer> valueProvider;

    /**
     * ArmPageBuilder passes drawable ids such as R.drawable.button_arrow_ok as textColor;
     * createView hands that id, with the context, to y.k.f.a.e and the result to y.k.m.m.Z.
     */
    public TextItem(c<Navigation> delegate, String text, e0.r.a.a<Integer> valueProvider, Integer textColor, int gravity) {
        super(delegate);
        e0.r.b.j.e(text, "text");
        this.text = text;
        this.valueProvider = valueProvider;
        this.textColor = textColor;
        this.gravity = gravity;
    }

    @Override
    public View createView(Context context) {
        e0.r.b.j.e(context, "context");
        TextView textView = new AppCompatTextView(context, null);
        textView.setText(text);
        Integer color = textColor;
        if (color != null) {
            e0.r.b.j.c(color);
            int intValue = color.intValue();
            y.k.m.m.Z(textView, y.k.f.a.e(context, intValue));
        }
        // setTextSize(float) takes sp units.
        textView.setTextSize(17.0f);
        textView.setTypeface(x.a.b.b.h.N(context, R.font.caros_soft));
        if (valueProvider != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Evaluated on each tap, so a StateTransition provider reads the builder's
                    // fields as they are then.
                    int screen = valueProvider.b();
                    if (screen == -1) {
                        b0.b.a.b.m dispatcher = delegate;
                        if (dispatcher != null) {
                            dispatcher.h(Navigation.Start.instance);
                            return;
                        }
                        return;
                    }
                    b0.b.a.b.m dispatcher2 = delegate;
                    if (dispatcher2 != null && valueProvider != null) {
                        dispatcher2.h(new Navigation.Next(screen));
                    }
                }
            });
        }
        // -1 is 0xFFFFFFFF, opaque white, set on every text view after the optional steps above.
        textView.setTextColor(-1);
        textView.setGravity(gravity);
        return textView;
    }

    public TextItem(String text) {
        super(null);
        e0.r.b.j.e(text, "text");
        this.text = text;
    }

    public TextItem(String text, int gravity) {
        super(null);
        e0.r.b.j.e(text, "text");
        this.text = text;
        this.gravity = gravity;
    }
}
