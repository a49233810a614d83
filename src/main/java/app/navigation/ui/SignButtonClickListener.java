/*
 * Done-button handler for the sign picker: any click sends HoroscopeAction through the listener of
 * the binder's parent delegate.
 */
package app.navigation.ui;

import android.view.View;

public final class SignButtonClickListener implements View.OnClickListener {
    public final SignListBinder binder;

    public SignButtonClickListener(SignListBinder signListBinder) {
        this.binder = signListBinder;
    }

    @Override
    public final void onClick(View it) {
        this.binder.parentDelegate.listener.onAction(NavigationAction.HoroscopeAction.INSTANCE);
    }
}
