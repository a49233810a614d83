/*
 * Base of every row element: each subclass builds its own view, and the delegate is where click
 * handlers send navigation; constructors without a delegate argument pass null.
 */
package app.onboarding.screens;

import android.content.Context;
import android.view.View;

import b0.b.a.k.c;

public abstract class HoroscopeItem {
    public final c<Navigation> delegate;
    public float scale;

    public abstract View createView(Context context);

    public HoroscopeItem(c<Navigation> delegate) {
        this.delegate = delegate;
    }

    public final HoroscopeItem setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
