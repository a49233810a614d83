package app.bridarex;

import com.jalmevik.daily.horoscope.activity.bridarex.BridaRexActivity;

/**
 * BridaRexBaseActivity casts the result of f() to this before onCreate.
 */
public interface BridaRexActivityInjector {

    void inject(BridaRexActivity activity);
}
