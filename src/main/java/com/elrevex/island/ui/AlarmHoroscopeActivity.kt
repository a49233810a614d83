/*
 * Screen opened from a notification alarm. It reads the alarm type from an intent extra,
 * defaulting to "daily", then clears the matching notification by broadcast and tracks the open. A
 * BehaviorSubject of loading state drives the progress spinner on the main thread, and the same
 * subject is passed to the AlarmAdapter. Content is loaded through AdapterBinder into that
 * adapter. Both subscriptions are kept as disposables and released in onDestroy. An interstitial
 * ad starts loading at creation and is shown, if ready, when the user leaves by back or home.
 */
package com.elrevex.island.ui

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.Menu
import android.view.MenuItem
import com.elrevex.island.data.ContentRepository
import com.elrevex.island.kernel.AppInitializer
import com.elrevex.island.kernel.EventBuilder
import com.elrevex.island.kernel.EventTracker
import com.elrevex.island.kernel.RemoveDailyNotification
import com.elrevex.island.kernel.RemoveTomorrowNotification
import com.elrevex.island.navigation.ActivityIntents
import com.elrevex.island.ui.adapter.AlarmAdapter
import com.elrevex.island.ui.base.BaseActivity2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.messaging.bus.core.EventBus
import com.jalmevik.daily.horoscope.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.activity_alarm_horoscope.*

class AlarmHoroscopeActivity : BaseActivity2() {

    private var loadingDisposable: Disposable? = null
    private var contentDisposable: Disposable? = null
    private var alarmType: String? = null
    // Starts as true, so the spinner subscriber's first emission asks for loading before any
    // content arrives.
    private val loadingState = BehaviorSubject.createDefault(true)

    private var interstitialAd: InterstitialAd? = null
    private var showed = false

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm_horoscope)
        // When access fails, setup stops after the layout, so no subscriptions, adapter or ad
        // exist; later null-safe calls tolerate this.
        if (!checkAccess()) return
        val ctx = this
        // Any value other than "daily" or "tomorrow" skips both branches below, so no notification
        // is cleared and no push event is tracked.
        alarmType = intent.getStringExtra(":param:awake:argument") ?: "daily"
        if (alarmType == "daily") {
            sendBroadcast(Intent(ctx, RemoveDailyNotification::class.java))
            EventTracker.init(ctx).track(
                    EventBuilder("today_tip_blue_10")
                            .put("event", "push_activity_open"))
        } else if (alarmType == "tomorrow") {
            EventTracker.init(ctx).track(
                    EventBuilder("tomorrow_tip_blue_10")
                            .put("event", "push_activity_open"))
            sendBroadcast(Intent(ctx, RemoveTomorrowNotification::class.java))
        }

        // Runs before the title and menu lookups below, which also go through AppInitializer.
        AppInitializer.init(ctx)

        // Keep the spinner in step with the loading state
        loadingDisposable = loadingState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loading ->
                    if (loading == null) return@subscribe
                    // A null progress view counts as started, and the calls below are null-safe.
                    // With loading=true and not started, the spinner starts; with loading=false
                    // and started, it stops; repeated equal values change nothing.
                    val started = (progressLoading?.isStart ?: true)
                    if (loading && !started) progressLoading?.start()
                    if (!loading && started) progressLoading?.stop()
                })

        setHomeIcon(R.drawable.ic_close_button_tint)
        title = AppInitializer.title(ctx, alarmType)

        val animator = DefaultItemAnimator()
        animator.addDuration = 500
        // Item changes are not animated; only additions animate, over 500 ms.
        animator.supportsChangeAnimations = false
        recyclerView.itemAnimator = animator
        val variant = ContentRepository.currentVariant()
        // The adapter shares the loading subject, the cloudError view and the recycler view, not
        // only the item list.
        val ad = AlarmAdapter(this, variant, alarmType, loadingState, cloudError, recyclerView)
        recyclerView?.adapter = ad
        // The returned disposable is kept so the load can be cancelled in onDestroy.
        contentDisposable = ContentRepository.loadContent(AdapterBinder(ad))

        EventBus.instance().post(":event:terminate:popup:dialog")
        EventTracker.init(ctx).track(EventBuilder("activity_open_10").put(
                "opened_activity",
                "push_activity"))

        interstitialAd = InterstitialAd(this)
        interstitialAd?.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        interstitialAd?.loadAd(AdRequest.Builder().build())
    }

    override fun setupFloatingButton() {
        floatingContinue.setOnClickListener {
            // Opens the next screen but keeps this one, unlike the close menu item, which also
            // finishes.
            startActivity(ActivityIntents.buildIntent(this))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState?.putBoolean(":param:Showed", showed)
    }

    override fun onDestroy() {
        // Both checks are null-safe, since the disposables stay null when onCreate returned early.
        if (loadingDisposable?.isDisposed == false) loadingDisposable?.dispose()
        if (contentDisposable?.isDisposed == false) contentDisposable?.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The ad is shown only if it has already loaded, and back handling still proceeds
        // afterwards.
        if (interstitialAd?.isLoaded == true) interstitialAd?.show()
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(AppInitializer.menuRes(), menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                if (interstitialAd?.isLoaded == true) interstitialAd?.show()
                finish()
                return true
            }
            // closeItemId is evaluated each time as a when branch, after the home check.
            AppInitializer.closeItemId() -> {
                startActivity(ActivityIntents.buildIntent(this))
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
