/*
 * Zero-argument function that returns the activity's default ViewModel factory. ViewModelLazy
 * calls it only when the Druid view model is first needed.
 */
package com.jalmevik.daily.horoscope.activity.druid;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity $activity;

   @Override
   public Object invoke() {
      ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
      return factory;
   }

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.$activity = activity;
   }
}
