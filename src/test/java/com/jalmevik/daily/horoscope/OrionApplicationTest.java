/*
 * Boots the application that the manifest names under Robolectric and checks that the runtime, the
 * test context provider and the application's own static accessor all return that one instance. It
 * then checks two effects of that start: dp-to-pixel conversion uses the application's display
 * density, and the default uncaught-exception handler is a CrashHandler.
 */
package com.jalmevik.daily.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.crash.CrashHandler;
import app.ui.Dimens;

@RunWith(RobolectricTestRunner.class)
public class OrionApplicationTest {

    @Test
    public void startsTheManifestApplicationAndServesItsContext() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof OrionApplication);
        assertSame(application, ApplicationProvider.getApplicationContext());
        assertSame(application, OrionApplication.getAppContext());
        // Dimens converts through the context that the application hands out.
        float density = application.getResources().getDisplayMetrics().density;
        // With a density of 2, for example, 12 dp must come out as 24 px; the delta allows for
        // float rounding.
        assertEquals(12f * density, Dimens.dpToPx(12f), 0.001f);
        // CrashApplication's start installs the handler chain.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    }
}
