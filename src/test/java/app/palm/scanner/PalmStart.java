package app.palm.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.di.AppComponent;
import app.language.model.LocaleRepository;
import app.zodiac.WesternZodiac;

/** The program's start for the palm jobs: a user who already chose English and a sign, then the launcher. */
public final class PalmStart {
    private PalmStart() {}

    public static MainActivity mainTabs() {
        Context ctx = ApplicationProvider.getApplicationContext();
        AppComponent component = (AppComponent) ((OrionApplication) ctx).f();
        component.localeRepository().preferences.edit().putString(LocaleRepository.LANGUAGE_KEY, "en").commit();
        component.profileRepository().setSign(WesternZodiac.values()[0]);
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle(2000);
        return main;
    }

    /** Lets the main looper run for the given time (debounces, posted frames, Rx main-thread hops). */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The next activity that activity started of this class, skipping others (subscription offers...). */
    public static Intent started(Activity activity, Class<?> cls) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar shown under the activity's content, or null. */
    public static String snackbar(Activity activity) {
        View text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
