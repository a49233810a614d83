/*
 * Single-method callback through which a WelcomeFragment is handed to a listener.
 */
package app.onboarding;

public interface WelcomeFragmentCallback {

  void onWelcomeReady(WelcomeFragment welcomeFragment);
}
