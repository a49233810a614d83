/*
 * Zero-argument function that returns the activity's ViewModelStore. ViewModelLazy uses it so the
 * Druid view model is kept in that store and reused across configuration changes.
 */
package com.jalmevik.daily.horoscope.activity.druid;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity $activity;

   @Override
   public Object invoke() {
      ViewModelStore store = this.$activity.getViewModelStore();
      return store;
   }

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.$activity = activity;
   }
}
