package com.jalmevik.daily.horoscope;

import android.content.Context;

import app.crash.CrashApplication;

/**
 * The manifest's application. CrashApplication installs the uncaught-exception handler chain;
 * this class keeps the application context that screens, views and analyzers read statically.
 */
public class OrionApplication extends CrashApplication {

    private static Context appContext;

    /**
     * Application already has an instance getApplicationContext(), so the static accessor that
     * the callers use is named after the field, as in the other version's companion object.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        // Set before anything else runs, so code reached from onCreate can read it.
        appContext = this;
        super.onCreate();
    }
}
