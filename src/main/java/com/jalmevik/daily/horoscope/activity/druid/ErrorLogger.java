/*
 * Error consumer that records each Throwable with Firebase Crashlytics as a non-fatal exception.
 * The Druid screen uses it as the error handler of its entry stream.
 */
package com.jalmevik.daily.horoscope.activity.druid;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger implements Consumer<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public void accept(Throwable it) {
      FirebaseCrashlytics.getInstance().recordException(it);
   }

   public ErrorLogger() {
   }
}
