package app.ui.chinese;

import com.jalmevik.daily.horoscope.activity.chinese.ChineseActivity;

/**
 * BaseHiltActivity casts the object from f() to this and injects before super.onCreate.
 */
public interface ChineseActivityInjector {

    /**
     * Injects the dependencies of the given ChineseActivity.
     */
    void inject(ChineseActivity activity);
}
