/*
 * Injection hook that BaseMainActivity calls on the main activity before the base onCreate.
 */
package app.main;

import com.jalmevik.daily.horoscope.activity.main.MainActivity;

public interface MainActivityInjector {

    void injectMainActivity(MainActivity activity);
}
