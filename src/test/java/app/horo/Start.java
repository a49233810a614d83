package app.horo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.di.AppComponent;
import app.di.ViewIds;
import app.language.model.LocaleRepository;
import app.navigation.ui.HoroscopeStyle;
import app.ui.selection.highlight.SignSelectionFragment;
import app.zodiac.WesternZodiac;

/**
 * The program's start for the horoscope jobs: a user who already chose English, a birthday and a sign (as the
 * language screen and onboarding leave them), then the launcher intent. Tests run on a tall screen
 * (w411dp-h2400dp) so that every list row is laid out.
 */
public final class Start {
    private Start() {}

    public static AppComponent component() {
        return (AppComponent) ((OrionApplication) ApplicationProvider.getApplicationContext()).f();
    }

    public static void birthday(int year, int month, int day) {
        Calendar birthday = Calendar.getInstance();
        birthday.set(year, month - 1, day);
        component().profileRepository().setBirthday(birthday);
    }

    public static MainActivity mainTabs(WesternZodiac sign) {
        Context ctx = ApplicationProvider.getApplicationContext();
        component().localeRepository().preferences.edit().putString(LocaleRepository.LANGUAGE_KEY, "en").commit();
        component().profileRepository().setSign(sign);
        // The menu's style is the stored A/B choice (random on a first start); this user has the sign list.
        component().profileRepository().setSelectedCategory(HoroscopeStyle.HOROSCOPE);
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle(1);
        // The start offers the gift or the subscription screen to a user without one: not part of these jobs.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    /** Opens the screen an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(2);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(1);
    }

    /** Lets the main looper and the timed work (debounce, load delays on Rx schedulers) run. */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds * 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits (up to 15 s: loads go through the store stand-in and timed Rx steps) until every text is shown. */
    public static String assertShows(Activity activity, String... expected) {
        String shown = shown(activity);
        for (int step = 0; step < 60 && !containsAll(shown, expected); step++) {
            idle(0);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shown = shown(activity);
        }
        if (!containsAll(shown, expected)) throw new AssertionError(String.join(", ", expected) + " not in: " + shown);
        return shown;
    }

    private static boolean containsAll(String shown, String... expected) {
        for (String text : expected) {
            if (!shown.contains(text)) return false;
        }
        return true;
    }

    /** The sign sheet that is open in the activity: taps the sign's row, then the confirm button. */
    public static void pickSign(MainActivity main, WesternZodiac sign) {
        SignSelectionFragment sheet = null;
        for (Fragment fragment : fragments(main.getSupportFragmentManager())) {
            if (fragment instanceof SignSelectionFragment) sheet = (SignSelectionFragment) fragment;
        }
        View root = ((DialogFragment) sheet).getDialog().getWindow().getDecorView();
        RecyclerView rows = root.findViewById(ViewIds.recyclerView);
        rows.findViewHolderForAdapterPosition(sign.index).itemView.performClick();
        idle(1);
        root.findViewById(ViewIds.selectButton).performClick();
        idle(3);
    }

    private static List<Fragment> fragments(FragmentManager manager) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            out.add(fragment);
            out.addAll(fragments(fragment.getChildFragmentManager()));
        }
        return out;
    }

    /**
     * Every text shown in the activity's window, in layout order, joined by " | ". The sample store's texts name
     * their time-zone region ("[europe_london]"); that tag is left out so the tests read the same in every zone.
     */
    public static String shown(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return String.join(" | ", out).replaceAll(" \\[[a-z_0-9]+\\]", "");
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
