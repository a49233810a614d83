/*
 * Shows the selected sign's image and name, plus an about text loaded from the Firebase realtime
 * database. A BehaviorSubject carries the loading flag: showSign pushes true, both database
 * callbacks push false, and a subscriber starts or stops the spinner on the main thread.
 * EventTracker supplies the sign current at creation and emits later sign changes into showSign.
 * Both Rx subscriptions are disposed in onDestroy. The sign image, the title and the snackbar
 * action each open settings.
 */
package com.elrevex.island.ui

import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.CardView
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.elrevex.core.ThreadRunner
import com.elrevex.island.adslibrary.AdUnits
import com.elrevex.island.adslibrary.util.LatoMediumView
import com.elrevex.island.common.ActivityIntents
import com.elrevex.island.content.AboutModel
import com.elrevex.island.content.HoroscopeContent
import com.elrevex.island.data.ContentPath
import com.elrevex.island.data.ContentSchedulers
import com.elrevex.island.data.EventTracker
import com.elrevex.island.kernel.Kernel
import com.elrevex.island.kernel.SignImageUrls
import com.elrevex.island.ui.base.BaseActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.jalmevik.daily.horoscope.R
import com.phoenix.sdk.core.Phoenix
import com.victor.loading.rotate.RotateLoading
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AccountActivity : BaseActivity() {

    private var loadDisposable: Disposable? = null
    private var dataDisposable: Disposable? = null
    /**
     * Created with true, so the subscriber receives true as soon as it subscribes and the spinner
     * starts before any data request.
     */
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    override fun adUnitId(): String = AdUnits.unitId()
    /**
     * The !! throws if the view is absent, so this may be called only after setContentView has
     * inflated a layout with coordinatorView.
     */
    override fun getCoordinatorView(): View = findViewById<NestedScrollView>(R.id.coordinatorView)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)

        // The layout is already inflated when this returns early, but no subscriptions exist yet,
        // so onDestroy finds both disposables null and skips them.
        if (!isReady())
            return

        title = getString(R.string.activity_account_title)
        applyTheme(Kernel.currentTheme())

        val loadObservable = loadingSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        loadDisposable = loadObservable.subscribe(Consumer<Boolean> {
            if (it == null)
                return@Consumer

            val progressLoading = findViewById<RotateLoading>(R.id.progressLoading)
            // A missing spinner counts as animating: a true value then does nothing, and a false
            // value reaches a safe call on null that does nothing.
            val animating = progressLoading?.isStart ?: true
            // The spinner is toggled only when the state differs, so a repeated true does not
            // restart a running animation. For example, true with the spinner stopped starts it,
            // and false with it running stops it.
            if (it && !animating) {
                findViewById<RotateLoading>(R.id.progressLoading)?.start()
            } else if (!it && animating) {
                findViewById<RotateLoading>(R.id.progressLoading)?.stop()
            }
        })

        // A snackbar is shown on every creation, and its action opens settings the same way the
        // image and title clicks do.
        val snackbar = Snackbar.make(findViewById<NestedScrollView>(R.id.coordinatorView)!!,
                resources.getString(R.string.coordinator_view),
                Snackbar.LENGTH_LONG)
                .setAction(resources.getString(R.string.coordinator_change_action),
                        View.OnClickListener {
                            openSettings()
                        })
        snackbar.show()
        // The subscription handles signs emitted later, and the direct call below renders the sign
        // that is current at creation.
        dataDisposable = EventTracker.subscribe(Consumer<HoroscopeContent> { showSign(it) })
        val zodiacSign = EventTracker.currentSignId()
        showSign(HoroscopeContent.fromValue(zodiacSign))

        Answers.getInstance().logCustom(CustomEvent("activity_open_10")
                .putCustomAttribute("opened_activity", "account"))

        findViewById<ImageView>(R.id.imageSign)?.setOnClickListener {
            openSettings()
        }
        findViewById<LatoMediumView>(R.id.titleView)?.setOnClickListener {
            openSettings()
        }

    }

    override fun onDestroy() {
        // Disposing both subscriptions stops the subjects from calling into a destroyed activity;
        // the isDisposed checks skip any already disposed.
        loadDisposable?.run {
            if (!isDisposed)
                dispose()
        }
        dataDisposable?.run {
            if (!isDisposed)
                dispose()
        }
        super.onDestroy()
    }

    /**
     * signId.value indexes both the placeholder array and the sign-name array, so it must be in
     * range for both; for example, value 3 selects the fourth entry of each.
     */
    private fun showSign(signId: HoroscopeContent) {
        val groupImage = Kernel.groupImages()
        // Pushes true so the spinner runs until a database callback pushes false.
        loadingSubject.onNext(true)
        ThreadRunner.withContext {
            Glide.with(Phoenix.getInstance().context)
                    .asBitmap()
                    .load(SignImageUrls.urlFor(signId.value))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(groupImage[signId.value]).circleCrop())
                    .into(this@AccountActivity.findViewById<ImageView>(R.id.imageSign)!!)
        }
        findViewById<LatoMediumView?>(R.id.titleView)?.run {
            text = this@AccountActivity.resources.getStringArray(Kernel.signNames())[signId.value]
        }


        FirebaseDatabase.getInstance().b().a(ContentPath.ABOUT.path)
                .a(ContentSchedulers.localePath())
                .a(HoroscopeContent.pathOf(EventTracker.currentSignId()))
                .b(object : ValueEventListener {
                    // Loading is cleared whether or not a value arrived. The card is made visible
                    // and the body filled only when the model is non-null.
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        val value = dataSnapshot.getValue(AboutModel::class.java)
                        loadingSubject.onNext(false)
                        if (value != null) {
                            findViewById<CardView?>(R.id.bodyCard)?.run {
                                if (visibility != View.VISIBLE)
                                    visibility = View.VISIBLE
                            }

                            findViewById<LatoMediumView?>(R.id.bodyView)?.text = com.phoenix.sdk.core.text.TextFormatter.format(value.body)
                        }
                    }

                    // A cancelled read only stops the spinner; the card keeps its previous
                    // visibility and text, and no error is shown.
                    override fun onCancelled(databaseError: DatabaseError) {
                        loadingSubject.onNext(false)
                    }

                })
    }

    private fun openSettings() {
        startActivity(ActivityIntents.settings(this, true))
    }

    override fun refresh() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow finishes this activity rather than navigating to a parent.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
