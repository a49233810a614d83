/*
 * Error consumer that discards every Throwable. The Druid screen passes it as the error handler of
 * its share request.
 */
package com.jalmevik.daily.horoscope.activity.druid;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorIgnorer implements Consumer<Throwable> {
   public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

   // Share failures are deliberately ignored.
   @Override
   public void accept(Throwable it) {
   }

   public ErrorIgnorer() {
   }
}
