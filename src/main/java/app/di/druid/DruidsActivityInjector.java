/*
 * Declares the single call that fills a DruidsActivity's injected fields.
 */
package app.di.druid;

import com.jalmevik.daily.horoscope.activity.druid.DruidsActivity;

public interface DruidsActivityInjector {

    void injectDruidsActivity(DruidsActivity activity);

}
