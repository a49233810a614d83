/*
 * Click listener that sends one navigation action to the listener of the parent binder of a
 * NavigationActionsBinder: kinds 0 to 4 select the palm scanner, Mayan, Druids, Japanese and
 * BridaRex actions in that order.
 */
package unnamed;

import android.view.View;

import app.navigation.ui.NavigationAction;
import app.navigation.ui.NavigationActionsBinder;

/**
 * Dispatches a navigation action on click; kind selects the action.
 */
public final class ViewClickListener implements View.OnClickListener {
  public final int kind;
  /**
   * Must be a NavigationActionsBinder, or onClick fails with a ClassCastException.
   */
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        ((NavigationActionsBinder) this.target).parentBinder.listener.onAction(NavigationAction.PalmScannerAction.INSTANCE);
        return;
      case 1:
        ((NavigationActionsBinder) this.target).parentBinder.listener.onAction(NavigationAction.MayanAction.INSTANCE);
        return;
      case 2:
        ((NavigationActionsBinder) this.target).parentBinder.listener.onAction(NavigationAction.DruidsAction.INSTANCE);
        return;
      case 3:
        ((NavigationActionsBinder) this.target).parentBinder.listener.onAction(NavigationAction.JapaneseAction.INSTANCE);
        return;
      case 4:
        ((NavigationActionsBinder) this.target).parentBinder.listener.onAction(NavigationAction.BridaRexAction.INSTANCE);
        return;
      // Kinds above 4 or below 0 throw a NullPointerException, since null is thrown.
      default:
        throw null;
    }
  }

  public ViewClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
