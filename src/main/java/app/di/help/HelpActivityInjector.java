/*
 * Declares the one call that fills a HelpActivity's injected fields.
 */
package app.di.help;

import com.jalmevik.daily.horoscope.activity.help.HelpActivity;

public interface HelpActivityInjector {

    void injectHelpActivity(HelpActivity activity);
}
