/*
 * One listener class serves three Druid screen buttons and picks its action from the code given at
 * construction. Code 0 steps to the previous sign and code 1 to the next. Code 2 opens the
 * Japanese horoscope screen and then finishes this one.
 */
package com.jalmevik.daily.horoscope.activity.druid;

import android.content.Intent;
import android.view.View;

import com.jalmevik.daily.horoscope.activity.japanese.JapaneseActivity;

public final class NavigationClickListener implements View.OnClickListener {
   public final int $id$;
   /**
    * Held as Object and cast to DruidsActivity on each click, so the constructor must be given a
    * DruidsActivity.
    */
   public final Object $activity;

   @Override
   public final void onClick(View it) {
      Intent intent;
      switch(this.$id$) {
      case 0:
         DruidsActivity.selectPreviousSign((DruidsActivity)this.$activity);
         break;
      case 1:
         DruidsActivity.selectNextSign((DruidsActivity)this.$activity);
         break;
      case 2:
         intent = new Intent((DruidsActivity)this.$activity, JapaneseActivity.class);
         ((DruidsActivity)this.$activity).startActivity(intent);
         ((DruidsActivity)this.$activity).finish();
         break;
      default:
         throw null;
      }

   }

   public NavigationClickListener(int id, Object activity) {
      this.$id$ = id;
      this.$activity = activity;
   }
}
