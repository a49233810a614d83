/*
 * The listener holds no state, so the single INSTANCE can be shared by any number of views.
 */
package app.onboarding;

import android.view.View;

// Click listener that does nothing.
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
