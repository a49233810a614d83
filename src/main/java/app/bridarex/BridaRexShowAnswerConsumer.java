/*
 * Reacts to a Long emission by hiding the cloud image on the BridaRexActivity and fading in an
 * answer text picked at random, then stores the current time in the profile settings. Every view
 * comes from the activity's findCachedView, and the answer strings come from the view model's
 * context resources. The activity and its view model must therefore be set up before any emission
 * arrives.
 */
package app.bridarex;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.ViewIds;
import app.profile.ProfileSettings;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.bridarex.BridaRexActivity;

import e0.r.b.j;

import java.util.Calendar;
import java.util.Random;

public final class BridaRexShowAnswerConsumer<T> implements b0.b.a.e.d {
    public final BridaRexActivity activity;

    // Hides the clouds, fades in a random answer and remembers when the ball was used.
    @Override
    public void accept(Object o) {
        Long tick = (Long) o;
        ImageView cloudsBall = (ImageView) this.activity.findCachedView(ViewIds.cloudsBall);
        j.d(cloudsBall, "cloudsBall");
        // The clouds animation is cleared before hiding, so the view goes out of sight at once.
        cloudsBall.setAnimation(null);
        ImageView hiddenCloudsBall = (ImageView) this.activity.findCachedView(ViewIds.cloudsBall);
        j.d(hiddenCloudsBall, "cloudsBall");
        hiddenCloudsBall.setVisibility(View.GONE);
        // Seeded with the current time in milliseconds; nextInt(2) yields only 0 or 1, so only the
        // first two entries of answersOracle can be shown, e.g. a six-entry array still shows
        // entry 0 or 1.
        Random random = new Random(System.currentTimeMillis());
        TextView resultText = (TextView) this.activity.findCachedView(ViewIds.targetResultText);
        if (resultText != null) {
            String[] answers = this.activity.getViewModel().getContext().getResources().getStringArray(R.array.answersOracle);
            j.d(answers, "localizationContext.reso\u2026.getStringArray(resource)");
            resultText.setText(answers[random.nextInt(2)]);
        }
        // Goes from fully transparent to opaque over 1000 ms, and fill-after keeps the text opaque
        // once it ends.
        AlphaAnimation anim = new AlphaAnimation(0.0F, 1.0F);
        anim.setDuration(1000L);
        anim.setFillAfter(true);
        // Each animation started here is also kept in the activity's animations list.
        this.activity.animations.add(anim);
        ((TextView) this.activity.findCachedView(ViewIds.targetResultText)).startAnimation(anim);
        ProfileSettings profileSettings = this.activity.getViewModel().profileRepository;
        Calendar now = Calendar.getInstance();
        j.d(now, "Calendar.getInstance()");
        profileSettings.setBridaRexTime(now);
    }

    public BridaRexShowAnswerConsumer(BridaRexActivity activity) {
        this.activity = activity;
    }
}
