/*
 * Declares the single call that fills a JapaneseActivity's injected fields.
 */
package app.di.japanese;

import com.jalmevik.daily.horoscope.activity.japanese.JapaneseActivity;

public interface JapaneseActivityInjector {

    void injectJapaneseActivity(JapaneseActivity activity);

}
