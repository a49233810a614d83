/*
 * Opens the subscription screen. openSubscription builds an intent through
 * SubscriptionActivity.newIntent from the given activity and source string, then starts it from
 * that same activity.
 */
package app.session.launch;

import android.content.Intent;

import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity;

import app.profile.ProfileSettings;

import androidx.fragment.app.FragmentActivity;

public final class SubscriptionLauncher {
    public final ProfileSettings profileRepository;

    public SubscriptionLauncher(ProfileSettings profileRepository) {
        this.profileRepository = profileRepository;
    }

    public void openSubscription(FragmentActivity activity, String source) {
        Intent intent = SubscriptionActivity.newIntent(activity, source);
        activity.startActivity(intent);
    }
}
