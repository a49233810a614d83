/*
 * A click listener whose onClick does nothing. INSTANCE is one shared object, since the class
 * holds no state.
 */
package n.a.a.a.a.scanner.result;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
  public final static NoOpClickListener INSTANCE = new NoOpClickListener();
  @Override
  public final void onClick(View v)
  {
  }
}
