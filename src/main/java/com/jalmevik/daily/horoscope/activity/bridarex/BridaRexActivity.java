/*
 * Runs the magic-ball screen. It fills a list with localized questions and stores the tapped
 * position in the view model. A tap on the ball then opens the subscription screen, asks for a
 * question, or shows a finished message if the ball was already used today or in this view model.
 * Otherwise it plays a one-second clouds animation and then hands over to
 * BridaRexShowAnswerConsumer. The view model comes lazily from the activity's own store, so
 * cloudsShown and the chosen question survive a recreation of the activity, and onDestroy stops
 * the pending timer and the started animations.
 */
package com.jalmevik.daily.horoscope.activity.bridarex;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;

import app.analytics.events.AnalyticsEvent;
import app.di.ViewIds;
import app.bridarex.BridaRexBaseActivity;
import app.bridarex.BridaRexErrorConsumer;
import app.bridarex.BridaRexShowAnswerConsumer;
import app.bridarex.OracleAdapter;
import app.ui.CalendarUtils;


import com.google.android.material.snackbar.Snackbar;
import com.jalmevik.daily.horoscope.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class BridaRexActivity extends BridaRexBaseActivity {

    /**
     * Resolved on the first getValue call, so the store and the default factory are fetched only
     * when getViewModel first runs in onCreate, after the activity is attached.
     */
    public final Lazy viewModelLazy;
    /**
     * Holds the answer timer subscriptions so onDestroy can dispose them.
     */
    public final CompositeDisposable disposables;
    /**
     * Each clouds AnimationSet started by a ball tap, kept so onDestroy can cancel it.
     */
    public final List<Animation> animations;
    /**
     * Created on the first findCachedView call; maps view ids to the views found for them.
     */
    public HashMap viewCache;

    public BridaRexActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BridaRexViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        disposables = new CompositeDisposable();
        animations = new ArrayList<>();
    }

    public static final BridaRexViewModel viewModelOf(BridaRexActivity activity) {
        return activity.getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic_ball);
        Toolbar toolbar = (Toolbar) this.findCachedView(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.setTitle(this.getViewModel().getLabel(R.string.label_magic_ball));
        TextView textVie = (TextView) this.findCachedView(ViewIds.textView3);
        textVie.setText(this.getViewModel().getLabel(R.string.oracle_title_1));
        ImageView cloudsBall = (ImageView) this.findCachedView(ViewIds.cloudsBall);
        // The clouds stay hidden until the ball is tapped.
        cloudsBall.setVisibility(View.GONE);
        ListView listView = (ListView) this.findCachedView(ViewIds.listOracleQuestions);
        BridaRexViewModel viewModel = this.getViewModel();
        // The questions are read from the resources of the locale repository's localization
        // context, not from the activity's own resources.
        String[] questions = viewModel.localeRepository.getLocalizationContext().getResources().getStringArray(R.array.questionsOracle);
        listView.setAdapter(new OracleAdapter(questions));
        ListView questionList = (ListView) this.findCachedView(ViewIds.listOracleQuestions);
        questionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The BehaviorSubject keeps only the latest position: tapping question 2 and then
                // question 5 leaves 5. hasValue becomes true after the first tap.
                BridaRexActivity.viewModelOf(BridaRexActivity.this).selectedSubject.onNext(position);
            }
        });
        Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
        ImageView ballImage = (ImageView) this.findCachedView(ViewIds.oracleBallImageTarget);
        // setAnimation only schedules the fade-in for the ball's next draw, unlike startAnimation.
        ballImage.setAnimation(fadein);
        ((ImageView) this.findCachedView(ViewIds.oracleBallImageTarget)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The subscription flag is read and unboxed at tap time, and only subscribers get
                // past this branch.
                if (!(Boolean) BridaRexActivity.viewModelOf(BridaRexActivity.this).payrollRepository.subscriptionFlag.getValue()) {
                    // Without a subscription the ball opens the subscription screen
                    BridaRexActivity.this.getViewModel().subscriptionRepository.openSubscription(BridaRexActivity.this, "magic_ball");
                }
                else if (BridaRexActivity.this.getViewModel().selectedSubject.hasValue()) {
                    BridaRexActivity activity = BridaRexActivity.this;
                    Calendar lastUse = activity.getViewModel().profileRepository.bridaRexTime;
                    // A reading is refused if bridaRexTime is today or the clouds were already
                    // shown. A second tap during the one-second animation therefore also gets the
                    // finished message.
                    if (CalendarUtils.isToday(lastUse) || activity.getViewModel().cloudsShown) {
                        // A duration of 0 is Snackbar.LENGTH_LONG.
                        Snackbar.make(activity.findViewById(android.R.id.content), activity.getViewModel().getLabel(R.string.oracle_coordinative_finish), 0).setAction(activity.getViewModel().getLabel(android.R.string.ok), null).show();
                    }
                    else {
                        // Set before the animation starts, so later taps take the refusal branch
                        // above.
                        activity.getViewModel().cloudsShown = true;
                        ImageView cloudsBall = (ImageView) activity.findCachedView(ViewIds.cloudsBall);
                        cloudsBall.setVisibility(View.VISIBLE);
                        // The clouds fade from transparent to 60% opacity while sliding from 60 px
                        // left to 160 px right of their layout position, both over 1000 ms.
                        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 0.6F);
                        fadeIn.setDuration(1000L);
                        fadeIn.setFillAfter(true);
                        TranslateAnimation move = new TranslateAnimation(-60.0F, 160.0F, 0.0F, 0.0F);
                        move.setDuration(1000L);
                        move.setFillAfter(true);
                        AnimationSet animationSet = new AnimationSet(true);
                        animationSet.addAnimation(fadeIn);
                        animationSet.addAnimation(move);
                        ImageView cloudsBall2 = (ImageView) activity.findCachedView(ViewIds.cloudsBall);
                        cloudsBall2.startAnimation(animationSet);
                        activity.animations.add(animationSet);
                        CompositeDisposable composite = activity.disposables;
                        // The answer is shown once the clouds animation has run
                        Disposable disposable = Single.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new BridaRexShowAnswerConsumer<>(activity), BridaRexErrorConsumer.INSTANCE);
                        a0.a.a.c.c.c.n0(composite, disposable);
                    }
                }
                else {
                    BridaRexActivity activity = BridaRexActivity.this;
                    Snackbar.make(activity.findViewById(android.R.id.content), activity.getViewModel().getLabel(R.string.oracle_coordinative_select), 0).setAction(activity.getViewModel().getLabel(android.R.string.ok), null).show();
                }

            }
        });
        if (savedInstanceState == null) {
            // Logged only on a fresh start, not when the activity is recreated from saved state.
            this.getViewModel().eventController.logEvent(AnalyticsEvent.BallStarted.INSTANCE);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing here keeps a pending timer from delivering an answer to a destroyed activity.
        this.disposables.dispose();
        Iterator<Animation> iterator = this.animations.iterator();
        while(iterator.hasNext()) {
            Animation animation = iterator.next();
            animation.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity, but the item is still passed to super, whose result
        // is returned.
        if(item.getItemId()  == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Looks views up by id once and keeps them for later calls
    public View findCachedView(int index) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The Integer id is the key. A null from findViewById is stored but reads back as absent,
        // so a missing view is looked up again on every call.
        View view = (View)this.viewCache.get(index);
        if (view == null) {
            view = this.findViewById(index);
            this.viewCache.put(index, view);
        }
        return view;
    }

    public final BridaRexViewModel getViewModel() {
        return (BridaRexViewModel)this.viewModelLazy.getValue();
    }
}
