/*
 * Runs a once-per-day oracle screen where the user must first tap a question in the list, then tap
 * the ball image to play a cloud animation that ends by showing one of the first two strings of
 * R.array.answersOracle. The two flags hold the state: questionAsked is set by any list click, and
 * revealed is set either at start-up, when the stored reveal date equals today's midnight, or when
 * the animation begins. Once revealed, taps on the ball only show a snackbar offering to close the
 * screen. The reveal date is stored through EventTracker only when the animation finishes, and an
 * interstitial ad loaded in onCreate is shown on back press if it is ready.
 */
package com.elrevex.island.ui

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.elrevex.common.ResourceUtils
import com.elrevex.island.adslibrary.util.LatoMediumView
import com.elrevex.island.util.DateFormats
import com.elrevex.island.util.EventTracker
import com.elrevex.island.ui.adapter.OracleQuestionAdapter
import com.elrevex.island.ui.base.BaseActivity2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import app.di.ViewIds
import com.jalmevik.daily.horoscope.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

class OracleActivity : BaseActivity2() {

    /**
     * Set before the animation starts, so further taps during or after it go to showFinishPrompt
     * instead of replaying it.
     */
    private var revealed = false
    /**
     * Becomes true on any list row click and is never reset while this activity instance lives;
     * revealAnswer will not run the animation until it is true.
     */
    private var questionAsked = false
    /**
     * Stays null when onCreate returns early, which onBackPressed checks before touching it.
     */
    private var interstitialAd: InterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        // When isReady() is false, onCreate stops right after super, so no layout, listeners or ad
        // are set up.
        if (!isReady()) {
            return
        }
        setContentView(R.layout.activity_oracle)
        title = getString(R.string.activity_orakul_title)
        setToolbarIcon(R.drawable.back_button_toolbar_xml)
        val ball = findViewById<ImageView>(ViewIds.cloudsBall)
        // The cloud overlay stays hidden until revealAnswer shows it, and its animation end hides
        // it again.
        ball.visibility = View.GONE
        findViewById<ListView>(ViewIds.listOracleQuestions).adapter = OracleQuestionAdapter(this)
        // Which row was clicked is ignored; any click only unlocks the reveal.
        findViewById<ListView>(ViewIds.listOracleQuestions).onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ -> questionAsked = true }


        // An answer was already revealed today
        val savedLastDate = EventTracker.lastRevealDate()
        val format = SimpleDateFormat(DateFormats.pattern(), Locale.getDefault())
        try {
            // A stored value that fails to parse throws ParseException, which is swallowed,
            // leaving revealed false so a reveal stays allowed.
            val date = format.parse(savedLastDate)
            val calendar = Calendar.getInstance()
            // Truncates the current time to local midnight, e.g. 14:37:05.120 today becomes
            // 00:00:00.000 today.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // The comparison is exact to the millisecond, so only a stored value that parses to
            // exactly today's midnight counts; a value from an earlier day leaves revealed false.
            if (date.time == calendar.timeInMillis) {
                revealed = true
                showFinishPrompt()
            }
        } catch (e: ParseException) {
        }


        val anim = AnimationUtils.loadAnimation(this, R.anim.fadein)
        val imageView = findViewById<ImageView>(ViewIds.oracleBallImageTarget)
        imageView.animation = anim

        Answers.getInstance().logCustom(CustomEvent("activity_open_10").putCustomAttribute("opened_activity", "oracle"))

        findViewById<ImageView>(ViewIds.oracleBallImageTarget).setOnClickListener { revealAnswer() }


        // Requested up front so the ad has time to load before the user presses back.
        interstitialAd = InterstitialAd(this)
        interstitialAd?.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        interstitialAd?.loadAd(AdRequest.Builder().build())
    }

    override fun onBackPressed() {
        // The ad shows only if it has already loaded; either way super.onBackPressed then closes
        // the activity.
        if (interstitialAd != null && interstitialAd!!.isLoaded) {
            interstitialAd?.show()
        }
        super.onBackPressed()
    }

    override fun onInitExtras() {}

    /**
     * Each tap has one of three outcomes: if already revealed, the finish prompt; if no question
     * was picked yet, a snackbar asking for one; otherwise the reveal sequence runs once.
     */
    private fun revealAnswer() {
        if (!revealed) {
            if (questionAsked) {
                revealed = true
                val cloudsBall = findViewById<ImageView>(ViewIds.cloudsBall)
                cloudsBall?.visibility = View.VISIBLE


                val alphaAnimation = AlphaAnimation(0f, .6f)
                alphaAnimation.duration = 1000
                alphaAnimation.fillAfter = true

                // Slides the clouds horizontally from 60 px left of their place to 160 px right,
                // with no vertical move, while the alpha animation fades them to 60% opacity over
                // the same 1000 ms; fillAfter holds that end state until onAnimationEnd hides the
                // view.
                val animation = TranslateAnimation(-60f, 160f,
                        .0f, 0f)
                animation.duration = 1000
                animation.fillAfter = true
                val animationSet = AnimationSet(true)
                animationSet.addAnimation(alphaAnimation)
                animationSet.addAnimation(animation)

                findViewById<ImageView>(ViewIds.cloudsBall)?.startAnimation(animationSet)
                animationSet.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        findViewById<ImageView>(ViewIds.cloudsBall)?.setAnimation(null)
                        findViewById<ImageView>(ViewIds.cloudsBall)?.visibility = View.GONE
                        val random = Random(System.currentTimeMillis())
                        // nextInt(2) yields 0 or 1, so only the first two answers in the array can
                        // appear; if the array lookup returns null, the text is set to null.
                        findViewById<LatoMediumView>(ViewIds.targetResultText)?.apply { text = ResourceUtils.stringArray(this@OracleActivity, R.array.answersOracle)?.get(random.nextInt(2)) }

                        val alphaAnimation = AlphaAnimation(0f, 1f)
                        alphaAnimation.duration = 1000
                        alphaAnimation.fillAfter = true
                        findViewById<LatoMediumView>(ViewIds.targetResultText)?.startAnimation(alphaAnimation)

                        // The date is stored only after the animation ends, so leaving
                        // mid-animation stores nothing and the next visit allows another reveal.
                        val date = Date(System.currentTimeMillis())
                        val dateString = DateFormats.format(date)
                        EventTracker.saveRevealDate(dateString)

                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }

                })
            } else {
                // With no coordinatorView in the layout, the tap gives no feedback at all.
                if (findViewById<LinearLayout>(R.id.coordinatorView) != null) {
                    Snackbar.make(findViewById<LinearLayout>(R.id.coordinatorView), resources.getString(R.string.oracle_coordinative_select), Snackbar.LENGTH_LONG)
                            .setAction("null", null)
                            .show()
                }

            }
        } else {
            showFinishPrompt()
        }
    }

    /**
     * Its action closes the activity; it is shown at start-up when today's answer was already
     * revealed and on every later tap on the ball.
     */
    private fun showFinishPrompt() {
        if (findViewById<LinearLayout>(R.id.coordinatorView) != null) {
            Snackbar.make(findViewById<LinearLayout>(R.id.coordinatorView), resources.getString(R.string.oracle_coordinative_finish), Snackbar.LENGTH_LONG)
                    .setAction(resources.getString(R.string.oracle_coordinative_action_finish)) { finish() }
                    .show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
