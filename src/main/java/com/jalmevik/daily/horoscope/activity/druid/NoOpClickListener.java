/*
 * Click listener that does nothing. The Druid screen sets it on the loading overlay so taps stop
 * there.
 */
package com.jalmevik.daily.horoscope.activity.druid;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   @Override
   public final void onClick(View it) {
   }

   public NoOpClickListener() {
   }
}
