/*
 * Shows the Chinese horoscope for one sign at a time. The selected sign lives in a BehaviorSubject
 * that every selection path feeds: the deep-link URL, the sign chooser's NotificationCenter event,
 * the arrow buttons, the date picker and restored state. Each emitted sign is applied on the main
 * thread, which sets the icon and title and starts an asynchronous load. The start and end of that
 * load toggle a second subject, which drives the progress animation and blocks sharing while the
 * load runs. App indexing records a view action between onStart and onStop, a banner is added once
 * it loads, and an interstitial is shown on leaving.
 */
package com.elrevex.island.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.devkit.android.core.NotificationCenter
import com.devkit.android.core.events.EventListener
import com.devkit.android.core.tasks.OnFailureListener
import com.devkit.android.core.tasks.OnSuccessListener
import com.devkit.android.core.text.TextFormatter
import com.elrevex.util.ResourceUtils
import com.elrevex.island.adslibrary.AdsLibrary
import com.elrevex.island.data.DateManager
import com.elrevex.island.data.EventTracker
import com.elrevex.island.data.HoroscopeData
import com.elrevex.island.content.OtherScope
import com.elrevex.island.content.ChineseSign
import com.elrevex.island.navigation.IntentFactory
import com.elrevex.island.share.ShareHelper
import com.elrevex.island.ui.ads.banner.AdBanner
import com.elrevex.island.ui.ads.banner.AdBannerListener
import com.elrevex.island.ui.base.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.a.c_2
import com.jalmevik.daily.horoscope.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.activity_chinese.*
import orion.com.otherhoroscopes.content.ChineseHoroscopes
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChineseActivity : BaseActivity() {
    /**
     * Registered under the sign-change event name in onCreate and removed in onDestroy; removal
     * needs this same instance.
     */
    private var signListener: EventListener? = null
    private var loadingSubscription: Disposable? = null
    private var signSubscription: Disposable? = null
    private var interstitialAd: InterstitialAd? = null
    private var adBanner: AdBanner? = null
    /**
     * Started in onStart and ended in onStop.
     */
    private var indexAction: Action? = null

    /**
     * Indexed by ChineseSign.id, so position 0 is the rat icon; signNames is read with the same
     * index, so both arrays must list signs in the same order.
     */
    val signIcons = arrayOf(
            R.drawable.ch_rat,
            R.drawable.ch_taurus,
            R.drawable.ch_tiger,
            R.drawable.ch_rabbit,
            R.drawable.ch_dragon,
            R.drawable.ch_snake,
            R.drawable.ch_horse,
            R.drawable.ch_oven_ch,
            R.drawable.ch_monkey,
            R.drawable.ch_cock,
            R.drawable.ch_dog,
            R.drawable.ch_pig
    )

    /**
     * Filled in onCreate after the isReady check; applySign dereferences it with !!.
     */
    private var signNames: Array<String>? = null
    /**
     * True while a horoscope load is in flight; the share buttons do nothing while it is true.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)
    /**
     * Starts at TIGER, so the screen opens on that sign unless a deep link or restored state
     * replaces it; new subscribers receive the latest value.
     */
    private val signSubject = BehaviorSubject.createDefault(ChineseSign.TIGER)

    companion object {
        private var signIdParam: String = "PARAM_SIGN_ID"
    }

    override fun getMeasureView(): View {
        return measureView
    }

    override fun getAdUnitKey(): String = AdsLibrary.getDefaultKey()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flag is set before the content view is attached.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chinese)

        // When not ready, nothing below runs, so signListener stays null and the null-safe removal
        // in onDestroy is skipped.
        if (!isReady()) return
        title = getString(R.string.activity_chinese_title)
        showBackButton(R.drawable.back_button_toolbar_xml)
        signNames = ResourceUtils.getStringArray(this, R.array.chineseSigns)

        loadingSubscription = loadingSubject.subscribeOn(io.b.g.a_2.a())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { boolean ->
                    if (boolean == null) return@subscribe
                    // A missing progress view counts as running, so neither start nor stop is
                    // called; otherwise the animation is started only when idle and stopped only
                    // when running, never restarted.
                    val isAnim = loadingProgress?.isStart ?: true
                    if (boolean && !isAnim)
                        loadingProgress?.start()
                    else if (!boolean && isAnim)
                        loadingProgress?.stop()
                }

        try {
            // The stored birthday is parsed with the app's date format and shown as dd-MM-yyyy,
            // for example 5 March 1990 becomes "05-03-1990".
            val date = SimpleDateFormat(DateManager.getDateFormat(), Locale.getDefault()).parse(EventTracker.getUserBirthday())
            showDate(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date))
        } catch(e: ParseException) {
            // A missing or malformed birthday is ignored.
        }

        val intentFeed = intent
        val url = intentFeed.data

        url?.let {
            val value = it.toString()
            // Trailing empty segments are dropped, so a URL ending in "/x/" still yields "x" as
            // the last segment.
            val valueArr = value.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val lastComplContent = valueArr[valueArr.size - 1]
            if (lastComplContent == HoroscopeData.getChooseSignPath()) {
                openSignChooser()
            } else {
                val slugs = HoroscopeData.getChineseSignNames()
                // The first slug contained case-insensitively in the last segment wins, and its
                // index becomes the sign id; with no match the default sign stays.
                for (i in slugs.indices) {
                    if (lastComplContent.toLowerCase(Locale.US).contains(
                            slugs[i].toLowerCase(Locale.US)
                    )) {
                        // This runs before signSubscription exists; the BehaviorSubject keeps the
                        // value, so the first applied sign is the deep-linked one rather than
                        // TIGER.
                        signSubject.onNext(ChineseSign.get(i))
                        break
                    }
                }
            }
        }

        signListener = object : EventListener() {
            override fun onEvent(event: String, vararg notificationValues: Any?) {
                // The chooser must send exactly one Int sign id; -1 is ignored and keeps the
                // current sign.
                if (notificationValues.size != 1) {
                    throw IllegalStateException("Notification values in chinese length != 1.")
                }
                val newSignId = notificationValues[0] as Int
                if (newSignId == -1) return
                val newSign = ChineseSign.get(newSignId)
                signSubject.onNext(newSign)
            }
        }

        // The event name must match the one given to the chooser intent and the one used for
        // removal in onDestroy.
        NotificationCenter.getInstance().addObserver(":action:change:chinese:sign", signListener)

        Answers.getInstance().logCustom(
                CustomEvent("activity_open_10").putCustomAttribute("opened_activity", "chinese")
        )

        titleView.setOnClickListener {
            openSignChooser()
        }
        imageSign.setOnClickListener {
            openSignChooser()
        }
        shareButton.setOnClickListener {
            shareHoroscope()
        }
        buttonFbShare.setOnClickListener {
            shareFacebook()
        }
        buttonWsShare.setOnClickListener {
            shareWhatsApp()
        }
        buttonVkShare.setOnClickListener {
            shareVk()
        }
        horoscopeSelectLeft.setOnClickListener {
            selectPreviousSign()
        }
        horoscopeSelectRight.setOnClickListener {
            selectNextSign()
        }

        // Subscribed after the deep link and listener are set up; the subject's current value is
        // delivered right away, which triggers the first load.
        signSubscription = signSubject.subscribeOn(io.b.g.a_2.a())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sign ->
                    applySign(sign)
                }

        adBanner = AdBanner("chinese", this, "YOUR_BANNER_AD_UNIT_ID", object : AdBannerListener {
            override fun onAdLoaded(mark: String) {
                // A view that already has a parent cannot be added again, so repeated load
                // callbacks add the banner only once.
                if (adBanner!!.view.parent == null)
                    adContainer.addView(adBanner!!.view)
            }
        })

        // Loaded up front so it may be ready when the user leaves through back or home.
        interstitialAd = InterstitialAd(this)
        interstitialAd?.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        interstitialAd?.loadAd(AdRequest.Builder().build())
    }

    private fun applySign(sign: ChineseSign?) {
        if (sign == null) return
        // Icon and title change at once, before the horoscope text arrives.
        imageSign?.setImageResource(signIcons[sign.id])
        titleView?.text = signNames!![sign.id]
        loadHoroscopeFor(sign)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Read back in onRestoreInstanceState, which pushes the saved sign through signSubject and
        // starts a new load.
        outState?.putInt(signIdParam, signSubject.value.id)
    }

    override fun onDestroy() {
        signListener?.let {
            NotificationCenter.getInstance().removeObserver(":action:change:chinese:sign", it)
        }
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            signSubject.onNext(ChineseSign.get(savedInstanceState.getInt(signIdParam)))
        }
    }

    override fun setupViews() {

    }

    private fun openSignChooser() {
        // The chooser reports its pick through the NotificationCenter event handled by
        // signListener, not through an activity result.
        startActivity(IntentFactory.createSignChooserIntent(this, ":action:change:chinese:sign",
                signNames, R.drawable.ic_round_chinese)
        )
    }

    private fun shareHoroscope() {
        // The share text is taken from the screen, so sharing during a load would send the
        // previous sign's text; each share method has this guard.
        if (loadingSubject.value == true) return
        buildShareDialog().share()
    }

    private fun shareFacebook() {
        if (loadingSubject.value == true) return
        buildShareDialog().shareToFacebook()
    }

    private fun shareWhatsApp() {
        if (loadingSubject.value == true) return
        buildShareDialog().shareToWhatsApp()
    }

    private fun shareVk() {
        if (loadingSubject.value == true) return
        buildShareDialog().shareToVk()
    }

    private fun selectPreviousSign() {
        signSubject.onNext(ChineseSign.previous(signSubject.value))
    }

    private fun selectNextSign() {
        signSubject.onNext(ChineseSign.next(signSubject.value))
    }

    private fun buildShareDialog(): ShareHelper {
        val dialog = ShareHelper.Builder()
        dialog.setActivity(this)
        dialog.setSignNames(signNames)
        dialog.setSignIcons(signIcons)
        dialog.setTitle(getString(R.string.chinessHoroscope))
        // Whatever horoscopeContent shows is shared, including the error message after a failed
        // load.
        dialog.setContent(horoscopeContent.text.toString())
        dialog.setShareConfig(HoroscopeData.getShareConfig())
        dialog.setSignIndex(signSubject.value.id)
        return dialog.build()
    }

    private fun loadHoroscopeFor(sign: ChineseSign) {
        if (sign.id < 0 || 12 < sign.id) {
            throw IllegalStateException("Chinese sign < 0 or > Chinese Signs Count.")
        }
        // Both the success and failure paths set this back to false, so the progress stops and
        // sharing is unblocked either way.
        loadingSubject.onNext(true)
        ChineseHoroscopes.load(sign.id)
                .addOnSuccessListener(object : OnSuccessListener<OtherScope> {
                    override fun onSuccess(response: OtherScope?) {
                        loadingSubject.onNext(false)
                        // A null response shows the error text but, unlike a failure, no toast.
                        if (response == null) {
                            horoscopeContent.text = getString(R.string.error_present_scope)
                            return
                        }
                        // Uses the sign captured by this call, not the subject's current value.
                        imageSign?.setImageResource(signIcons[sign.id])
                        titleView?.text = signNames!![sign.id]
                        var content = TextFormatter.format(response.getCommonHoroscope())
                        // Formatted text equal to "free" is replaced with the error message.
                        if (content == "free") {
                            content = getString(R.string.error_present_scope)
                        }
                        horoscopeContent?.text = content
                    }
                })
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(error: Exception) {
                        loadingSubject.onNext(false)
                        horoscopeContent?.text = getString(R.string.error_present_scope)
                        ResourceUtils.showToast(this@ChineseActivity, R.string.error_present_scope)
                    }
                }, false)
    }

    override fun onStart() {
        super.onStart()
        // Skipped when getUserSignId returns -1; onStop makes the same check, so start and end
        // stay paired.
        if (EventTracker.getUserSignId() == -1) return
        FirebaseAppIndex.getInstance().update(buildAppIndexable())
        indexAction = getAppIndexAction()
        FirebaseUserActions.getInstance().start(indexAction!!)
    }

    override fun onStop() {
        super.onStop()
        if (EventTracker.getUserSignId() == -1) return
        // Builds a fresh action from the current sign if none was kept in onStart.
        FirebaseUserActions.getInstance().end(indexAction ?: getAppIndexAction())
    }

    fun getAppIndexAction(): Action {
        // onStart keeps the action built here, and onStop ends that same action, so the end call
        // matches the action that was started.
        val url = "https://app.example/" + HoroscopeData.getChineseSignNames()[signSubject.value.id].toLowerCase(Locale.US) + ".html"
        return Action.Builder("ViewAction").setObject(
                getString(R.string.activity_chinese_title), url
        ).build()
    }

    private fun buildAppIndexable(): Indexable? {
        if (signSubject.value == null) return null
        // The URL is built the same way as in getAppIndexAction, so the indexed item and the view
        // action name the same address.
        val url = "https://app.example/" + HoroscopeData.getChineseSignNames()[signSubject.value.id].toLowerCase(Locale.US) + ".html"
        return c_2.a().b(getString(R.string.activity_chinese_title))
                .a(ResourceUtils.getStringArray(this, R.array.chineseSigns)?.get(signSubject.value.id) ?: "")
                .d("https://static.example/ic_chinese.png")
                .c(url)
                .e("Chinese Horoscope for " + (ResourceUtils.getStringArray(this, R.array.chineseSigns)?.get(signSubject.value.id) ?: "") + " 2017")
                .a()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_sign_menu, menu)
        return true
    }

    override fun onBackPressed() {
        // Shown only if already loaded; the activity still finishes right after, and neither path
        // waits for the ad to close.
        if (interstitialAd?.isLoaded ?: false) {
            interstitialAd?.show()
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (interstitialAd?.isLoaded ?: false) {
                    interstitialAd?.show()
                }
                finish()
                return true
            }
            R.id.action_calendar -> {
                // The picked month (zero-based, as DatePickerDialog reports it) and the year minus
                // 1900 choose the sign; for example 1990 is passed as 90. The picked date is then
                // shown as dd-MM-yyyy.
                val onDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                    signSubject.onNext(ChineseSign.fromDate(monthOfYear, year - 1900))

                    val calendar = Calendar.getInstance()
                    // Only day, month and year are set; the time of day stays at the current time,
                    // which the dd-MM-yyyy format does not show.
                    calendar.set(Calendar.DATE, dayOfMonth)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.YEAR, year)
                    val milisecond = calendar.timeInMillis
                    val date = Date(milisecond)
                    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    showDate(dateFormat.format(date))
                }

                // The picker opens on the stored birthday; if it cannot be parsed, the error is
                // printed and no dialog appears.
                val currentDate = EventTracker.getUserBirthday()
                val format = SimpleDateFormat(DateManager.getDateFormat(), Locale.getDefault())
                try {
                    val date = format.parse(currentDate)

                    val calendar = Calendar.getInstance()
                    calendar.time = date

                    // Calendar.MONTH is zero-based, which is the month form DatePickerDialog
                    // expects.
                    DatePickerDialog(this, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // The item counts as handled whether or not the dialog opened.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
