/*
 * Shows a five-star rating dialog over a dimmed window, tracks the chosen star count, and on send
 * logs it and sends the user on. Five stars open the app's store listing; fewer open a feedback
 * URL. onCreate wires the stars, the background, the send button and the close button. Clicks on
 * the last three go through ActionClickListener to the static helpers here. Back, close and send
 * all end in closeRating, which picks a plain or transition finish from an intent flag. The view
 * model supplies the analytics tracker and the profile setting that marks a rating as sent.
 */
package com.jalmevik.daily.horoscope.activity.rating;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import app.di.ViewIds;
import app.rating.BaseRatingActivity;
import app.analytics.events.AnalyticsEvent.RatingSentEvent;

import com.jalmevik.daily.horoscope.R;

import kotlin.Lazy;
import e0.r.b.j;
import e0.r.b.p;

import java.util.HashMap;

import y.s.y_2;

public final class AppRatingActivity extends BaseRatingActivity {
    public final Lazy viewModel;
    /**
     * Read from the intent extra in onCreate; when true, closing finishes at once instead of
     * running the exit transition.
     */
    public boolean quitNeeded;
    /**
     * Created on first lookup and keyed by boxed view id, so each view is found with findViewById
     * only once it is non-null.
     */
    public HashMap viewIdCache;
    /**
     * Stays 0 until a star is tapped, then holds 1 to 5; submitRating logs it as a string.
     */
    public int selectedRating;

    /**
     * Shared by all five stars. Each tap repaints the whole row from scratch, so moving from 4
     * stars to 2 clears stars 3 and 4.
     */
    public final class StarClickListener implements View.OnClickListener {
        public final int emptyStarRes = R.drawable.rating_bar_gray;
        public final int filledStarRes = R.drawable.rating_bar_yellow;

        public StarClickListener() {
        }

        @Override
        public void onClick(View view) {
            j.e(view, "view");
            ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star1)).setImageResource(this.emptyStarRes);
            ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star2)).setImageResource(this.emptyStarRes);
            ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star3)).setImageResource(this.emptyStarRes);
            ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star4)).setImageResource(this.emptyStarRes);
            ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star5)).setImageResource(this.emptyStarRes);
            // Example: tapping star3 leaves stars 1 to 3 yellow and 4 to 5 gray, and sets
            // selectedRating to 3. The checks are separate ifs, and at most one can match a given
            // id.
            int id = view.getId();
            if (id == R.id.star1) {
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star1)).setImageResource(this.filledStarRes);
                AppRatingActivity.this.selectedRating = 1;
            }
            if (id == R.id.star2) {
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star1)).setImageResource(this.filledStarRes);
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star2)).setImageResource(this.filledStarRes);
                AppRatingActivity.this.selectedRating = 2;
            }
            if (id == R.id.star3) {
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star1)).setImageResource(this.filledStarRes);
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star2)).setImageResource(this.filledStarRes);
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star3)).setImageResource(this.filledStarRes);
                AppRatingActivity.this.selectedRating = 3;
            }
            if (id == R.id.star4) {
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star1)).setImageResource(this.filledStarRes);
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star2)).setImageResource(this.filledStarRes);
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star3)).setImageResource(this.filledStarRes);
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star4)).setImageResource(this.filledStarRes);
                AppRatingActivity.this.selectedRating = 4;
            }
            if (id == R.id.star5) {
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star1)).setImageResource(this.filledStarRes);
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star2)).setImageResource(this.filledStarRes);
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star3)).setImageResource(this.filledStarRes);
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star4)).setImageResource(this.filledStarRes);
                ((ImageView) AppRatingActivity.this.findCachedView(ViewIds.star5)).setImageResource(this.filledStarRes);
                AppRatingActivity.this.selectedRating = 5;
            }
            Button sendButton = (AppCompatButton) AppRatingActivity.this.findCachedView(ViewIds.clickSend);
            j.d(sendButton, "this@AppRatingActivity.clickSend");
            // The send button is made visible after a star tap, so an unchanged rating of 0 can be
            // sent only if the layout already shows the button.
            if (sendButton.getVisibility() != View.VISIBLE) {
                Button hiddenSendButton = (AppCompatButton) AppRatingActivity.this.findCachedView(ViewIds.clickSend);
                j.d(hiddenSendButton, "this@AppRatingActivity.clickSend");
                hiddenSendButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reached from the close button through ActionClickListener code 2, so it honors the quit
     * flag.
     */
    public static final void dismissFromButton(AppRatingActivity activity) {
        activity.closeRating();
    }

    public final AppRatingViewModel getViewModel() {
        return (AppRatingViewModel) this.viewModel.getValue();
    }

    /**
     * Logs a RatingSentEvent carrying the rating, for example "4", then picks the store or
     * feedback path. It marks the rating as sent last, after closeRating has asked for a finish,
     * which does not stop this method running.
     */
    public static final void submitRating(AppRatingActivity activity) {
        AppRatingViewModel model = activity.getViewModel();
        String rating = String.valueOf(activity.selectedRating);
        RatingSentEvent event = new RatingSentEvent(rating);
        // A null view model raises NullPointerException before anything is logged.
        if (model == null) {
            throw null;
        }
        j.e(event, "event");
        model.eventController.logEvent(event);
        if (activity.selectedRating == 5) {
            // The market scheme is tried first; if starting it throws anything, the same listing
            // is opened through the web URL built from the package name.
            try {
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                marketIntent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                y.k.f.a.i(activity, marketIntent, null);
            } catch (Throwable error) {
                Intent webIntent = new Intent("android.intent.action.VIEW");
                StringBuilder storeUrl = n.d.b.a.a.y("http://play.google.com/store/apps/details?id=");
                storeUrl.append(activity.getPackageName());
                webIntent.setData(Uri.parse(storeUrl.toString()));
                y.k.f.a.i(activity, webIntent, null);
            }
            // On the five-star path, the toast and the close run after whichever launch succeeded.
            Toast.makeText(activity, R.string.label_rate_google_play, Toast.LENGTH_SHORT).show();
            activity.closeRating();
        } else {
            // Lower ratings open the feedback form instead of the store
            try {
                if (activity.getViewModel() == null) {
                    throw null;
                }
                Uri feedbackUri = Uri.parse("https://forms.example/feedback");
                // Any Exception from resolving the view model or starting the browser is
                // swallowed, so the dialog still closes.
                activity.startActivity(new Intent("android.intent.action.VIEW", feedbackUri));
            } catch (Exception ignored) {}
            activity.closeRating();
        }
        // Runs on both paths, so a rating below 5 is also recorded as sent.
        activity.getViewModel().profileRepository.setRatingSent(true);
    }

    /**
     * With the quit flag set, it uses a plain finish; otherwise it uses finishAfterTransition,
     * which plays an exit transition where one is set.
     */
    public final void closeRating() {
        if (quitNeeded) {
            finish();
        } else {
            androidx.core.app.ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same close logic as the close button instead of the default back
        // handling.
        closeRating();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Window flag 2 (dim behind) is added, with a dim amount of 0.55, before the superclass
        // sets up the activity, so whatever lies behind the dialog shows darkened.
        getWindow().addFlags(2);
        Window window = getWindow();
        j.d(window, "window");
        window.getAttributes().dimAmount = 0.55f;
        super.onCreate(bundle);
        setContentView(R.layout.activity_daily_rating);
        Intent intent = getIntent();
        // A missing intent or extra leaves the quit flag false.
        boolean quit = false;
        if (intent != null) {
            quit = intent.getBooleanExtra(":daily:rating:quit:needed", false);
        }
        quitNeeded = quit;
        // The card gets a listener that does nothing, so taps inside it are consumed. Only taps on
        // the surrounding layout reach code 0, which finishes without the quit check.
        StarClickListener starClickListener = new StarClickListener();
        ((ImageView) findCachedView(ViewIds.star1)).setOnClickListener(starClickListener);
        ((ImageView) findCachedView(ViewIds.star2)).setOnClickListener(starClickListener);
        ((ImageView) findCachedView(ViewIds.star3)).setOnClickListener(starClickListener);
        ((ImageView) findCachedView(ViewIds.star4)).setOnClickListener(starClickListener);
        ((ImageView) findCachedView(ViewIds.star5)).setOnClickListener(starClickListener);
        ((CardView) findCachedView(ViewIds.cardContent)).setOnClickListener(NoOpClickListener.sharedInstance);
        ((RelativeLayout) findCachedView(ViewIds.activity_daily_rating)).setOnClickListener(new ActionClickListener(0, this));
        ((AppCompatButton) findCachedView(ViewIds.clickSend)).setOnClickListener(new ActionClickListener(1, this));
        ((ImageButton) findCachedView(ViewIds.buttonClose)).setOnClickListener(new ActionClickListener(2, this));
    }

    /**
     * Checks the cache first and falls back to findViewById, storing the result. A null lookup is
     * stored too, but it reads back as a miss and is looked up again next time.
     */
    public View findCachedView(int id) {
        if (this.viewIdCache == null) {
            this.viewIdCache = new HashMap();
        }
        View cachedView = (View) this.viewIdCache.get(id);
        View view = cachedView;
        if (cachedView == null) {
            view = findViewById(id);
            this.viewIdCache.put(id, view);
        }
        return view;
    }

    /**
     * The view model is held in a Lazy built from the class token, a store provider and this
     * activity's default factory provider; getViewModel resolves it through getValue.
     */
    public AppRatingActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        this.viewModel = new y_2<AppRatingViewModel>(p.a(AppRatingViewModel.class), new ViewModelStoreProvider(this), factoryProvider);

    }
}
