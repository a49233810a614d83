package app.navigation.ui;

import android.view.View;

/**
 * Start button handler for the chiromancer row. It sends the shared SelvelinAction to
 * ChiromancerBinder's listener.
 */
public final class ChiromancerStartClickListener implements View.OnClickListener {
    public final ChiromancerIntroBinder binder;

    public ChiromancerStartClickListener(ChiromancerIntroBinder chiromancerIntroBinder) {
        binder = chiromancerIntroBinder;
    }

    @Override
    public final void onClick(View view) {
        binder.parentBinder.listener.onAction(NavigationAction.SelvelinAction.INSTANCE);
    }
}
