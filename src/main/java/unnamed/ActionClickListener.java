/*
 * Click listener that sends a fixed navigation action to the listener of the owner of a
 * HoroscopeLabelBinder: kind 0 sends the help action and kind 1 the share action.
 */
package unnamed;

import android.view.View;

import app.navigation.ui.HoroscopeLabelBinder;
import app.navigation.ui.NavigationAction;

/**
 * Dispatches the help or share action on click; kind selects the action.
 */
public final class ActionClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        ((HoroscopeLabelBinder) this.target).getOwner().listener.onAction(NavigationAction.HelpAction.INSTANCE);
        return;
      case 1:
        ((HoroscopeLabelBinder) this.target).getOwner().listener.onAction(NavigationAction.ShareAction.INSTANCE);
        return;
      // Any other kind throws a NullPointerException, since null is thrown.
      default:
        throw null;
    }
  }

  public ActionClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
