/*
 * Shows a five-star rating card and acts on the chosen score. Each star tap pushes that star's
 * view id into ratingSubject, and the subscription made in onCreate hands it on the main thread to
 * selectRating, which lights stars, sets rating and shows or hides the feedback field. sendRating
 * then reads rating: a 5 opens the app's store page, while a lower score needs typed feedback and
 * opens an email chooser. Both paths mark the app as rated and leave the screen.
 */
package com.elrevex.island.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.app.ActivityCompat
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.events.bus.core.EventBus
import com.elrevex.island.ui.base.BaseActivity3
import com.elrevex.island.util.TemplateFormatter
import com.jalmevik.daily.horoscope.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Locale

class DailyRatingActivity : BaseActivity3() {

    private var subscription: Disposable? = null
    /**
     * Carries clicked star view ids. A BehaviorSubject also replays its latest id to a new
     * subscriber.
     */
    private val ratingSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val starOffDrawable = R.drawable.ic_star_gray_36dp
    private val starOnDrawable = R.drawable.ic_star_highlited_36dp
    /**
     * Score from 1 to 5 set by selectRating; it stays 0 until a star id is handled.
     */
    private var rating: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_rating)
        val listener = StarClickListener()
        findViewById<View>(R.id.star1).setOnClickListener(listener)
        findViewById<View>(R.id.star2).setOnClickListener(listener)
        findViewById<View>(R.id.star3).setOnClickListener(listener)
        findViewById<View>(R.id.star4).setOnClickListener(listener)
        findViewById<View>(R.id.star5).setOnClickListener(listener)

        // Makes the card consume its own clicks, so taps inside it are not handled by the
        // surrounding layout's listener below.
        findViewById<View>(R.id.cardContent).setOnClickListener(NoOpClickListener)
        findViewById<View>(R.id.activity_daily_rating).setOnClickListener { ActivityCompat.b(this) }

        findViewById<View>(R.id.buttonClose).setOnClickListener { closeScreen() }
        findViewById<View>(R.id.buttonSend).setOnClickListener { sendRating() }

        val inputLayout = findViewById<TextInputLayout>(R.id.inputLayout)
        // The feedback field stays hidden until selectRating handles a score below 5.
        inputLayout.visibility = View.GONE
        // selectRating changes views, so ids are observed on the main thread; the Disposable is
        // kept so onDestroy can end the subscription.
        subscription = ratingSubject.subscribeOn(Schedulers.a())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Int> { integer ->
                    if (integer != null) {
                        selectRating(integer)
                    }
                })
        Answers.getInstance().logCustom(
                CustomEvent("activity_open_10").putCustomAttribute("opened_activity", "dailyrating")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the subject from calling back into this activity after it is destroyed.
        if (subscription == null || !subscription!!.isDisposed)
            subscription?.dispose()
    }

    override fun onSetupComplete() {

    }

    protected fun closeScreen() {
        ActivityCompat.b(this)
    }

    protected fun sendRating() {
        // Only a full score of 5 goes to the store; scores 1 to 4 need written feedback.
        if (rating == 5) {
            // The market scheme needs a store app; if starting it throws, the same details page is
            // opened over http instead.
            try {
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + packageName))
                ActivityCompat.startActivity(this, intent, null)
            } catch (anfe: Throwable) {
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://play.google.com/store/apps/details?id=" + packageName))
                ActivityCompat.startActivity(this, intent, null)
            }

            Toast.makeText(this, resources.getString(R.string.rate_in_google_play), Toast.LENGTH_SHORT).show()

        } else {
            val editWrong: TextInputEditText = findViewById<View>(R.id.editWrong) as TextInputEditText
            // A low rating with no text shows an error and returns before the rated flag is set or
            // the screen closes.
            if (editWrong.length() == 0) {
                Toast.makeText(this, getString(R.string.error_empty), Toast.LENGTH_SHORT).show()
                return
            }
            var body: String = editWrong.text.toString()

            // Appends the score to the user's text, e.g. text "slow" with rating 3 becomes "slow",
            // a line break, then the my_rating string followed by " :3".
            val ratingMsg = String.format(Locale.getDefault(), getString(R.string.my_rating) + " :%d", rating)
            body = "$body\n$ratingMsg"
            val intent = Intent(Intent.ACTION_SENDTO)
            // Subject and body are URI-encoded separately, so line breaks and symbols in the
            // feedback survive in the query string; the body comes from TemplateFormatter applied
            // to a template and the text above.
            intent.data = Uri.parse("mailto:" + Uri.encode("support@app.example") +
                    "?subject=" + Uri.encode(getString(R.string.hint_msg_support)) +
                    "&body=" + Uri.encode(TemplateFormatter.format(
                    "body : #body%#location%user time zone offset : #timezone%user application : #package", body)))
            ActivityCompat.startActivity(this, Intent.createChooser(intent, getString(R.string.action_send_mail)), null)
        }
        // Reached by the store path and by a filled-in low rating, so both record ":pref:rated" as
        // true through EventBus.
        EventBus.getInstance().putBoolean(":pref:rated", true)
        ActivityCompat.b(this)
    }

    /**
     * Takes the clicked star's view id, not a number. Every star is first reset to gray, then
     * stars up to the clicked one are lit and rating is set, e.g. star3 lights stars 1 to 3 and
     * sets rating to 3. An id matching no star leaves every star gray and rating unchanged, but
     * still shows the feedback field and the send button.
     */
    fun selectRating(starId: Int) {
        findViewById<ImageView>(R.id.star1).setImageResource(starOffDrawable)
        findViewById<ImageView>(R.id.star2).setImageResource(starOffDrawable)
        findViewById<ImageView>(R.id.star3).setImageResource(starOffDrawable)
        findViewById<ImageView>(R.id.star4).setImageResource(starOffDrawable)
        findViewById<ImageView>(R.id.star5).setImageResource(starOffDrawable)

        if (starId == R.id.star1) {
            findViewById<ImageView>(R.id.star1).setImageResource(starOnDrawable)
            rating = 1
        }
        if (starId == R.id.star2) {
            findViewById<ImageView>(R.id.star1).setImageResource(starOnDrawable)
            findViewById<ImageView>(R.id.star2).setImageResource(starOnDrawable)
            rating = 2
        }
        if (starId == R.id.star3) {
            findViewById<ImageView>(R.id.star1).setImageResource(starOnDrawable)
            findViewById<ImageView>(R.id.star2).setImageResource(starOnDrawable)
            findViewById<ImageView>(R.id.star3).setImageResource(starOnDrawable)
            rating = 3
        }
        if (starId == R.id.star4) {
            findViewById<ImageView>(R.id.star1).setImageResource(starOnDrawable)
            findViewById<ImageView>(R.id.star2).setImageResource(starOnDrawable)
            findViewById<ImageView>(R.id.star3).setImageResource(starOnDrawable)
            findViewById<ImageView>(R.id.star4).setImageResource(starOnDrawable)
            rating = 4
        }
        // Scores 1 to 4 show the feedback field that sendRating requires; a 5 hides it because
        // that path ignores the text.
        if (starId != R.id.star5) {

            val inputLayout = findViewById<TextInputLayout>(R.id.inputLayout)
            if (inputLayout.visibility != View.VISIBLE)
                inputLayout.visibility = View.VISIBLE
        } else {
            val inputLayout = findViewById<TextInputLayout>(R.id.inputLayout)
            if (inputLayout.visibility != View.GONE)
                inputLayout.visibility = View.GONE
        }

        if (starId == R.id.star5) {
            findViewById<ImageView>(R.id.star1).setImageResource(starOnDrawable)
            findViewById<ImageView>(R.id.star2).setImageResource(starOnDrawable)
            findViewById<ImageView>(R.id.star3).setImageResource(starOnDrawable)
            findViewById<ImageView>(R.id.star4).setImageResource(starOnDrawable)
            findViewById<ImageView>(R.id.star5).setImageResource(starOnDrawable)
            rating = 5
        }

        val buttonSend = findViewById<Button>(R.id.buttonSend)
        if (buttonSend.visibility != View.VISIBLE)
            buttonSend.visibility = View.VISIBLE
    }


    /**
     * One instance is shared by all five stars; it only forwards the tapped view's id to
     * ratingSubject.
     */
    inner class StarClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            val id = view.id
            ratingSubject.onNext(id)
        }
    }
}
