package app.palm.scanner;

import android.view.View;

/**
 * Swallows clicks so that views under the progress overlay can't be touched.
 */
public final class NoOpClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View it) {
  }
  /**
   * One shared instance is enough, since the listener has no state.
   */
  public static final NoOpClickListener INSTANCE;

  static {
    NoOpClickListener noOpClickListener = new NoOpClickListener();
    INSTANCE = noOpClickListener;
  }

}
