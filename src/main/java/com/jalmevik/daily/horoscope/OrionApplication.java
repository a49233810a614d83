package com.jalmevik.daily.horoscope;

import android.content.Context;

import app.astro.daily.horoscope.di.AppModule;
import app.crash.CrashApplication;
import app.di.AppComponent;

/**
 * The manifest's application. CrashApplication installs the uncaught-exception handler chain;
 * this class keeps the application context that screens, views and analyzers read statically,
 * and holds the one AppComponent that every screen, service and receiver is injected through
 * (Hilt's component manager: f() is generatedComponent()).
 */
public class OrionApplication extends CrashApplication implements a0.a.b.b {

    private volatile AppComponent component;

    @Override
    public Object f() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new AppComponent(new a0.a.a.c.d.a(this), new AppModule());
                }
            }
        }
        return component;
    }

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
        ((AppComponent) f()).injectOrionApplication(this);
        super.onCreate();
    }
}
