/*
 * Shows a compatibility reading for a "he" and a "she" zodiac sign, with the text and scores read
 * from Firebase Realtime Database. Each sign is held in its own BehaviorSubject. One subscription
 * per sign updates that sign's image and title. A combineLatest of both subjects calls
 * loadCompatibility whenever either sign changes, once both have a value. A third BehaviorSubject
 * carries the loading flag that drives the spinner. New signs come from intent extras, from a
 * Phoenix event whose name is also handed to the sign picker this activity launches, and from
 * restored instance state. The subscriptions are disposed in onDestroy.
 */
package com.elrevex.island.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.elrevex.island.navigation.ActivityIntents
import com.elrevex.island.adslibrary.util.LatoBoldView
import com.elrevex.island.adslibrary.util.LatoMediumView
import com.elrevex.island.adslibrary.util.LatoRegularView
import com.elrevex.island.data.ContentPath
import com.elrevex.island.data.ContentSchedulers
import com.elrevex.island.data.EventTracker
import com.elrevex.island.content.HoroscopeContent
import com.elrevex.island.kernel.AppInitializer
import com.elrevex.island.kernel.EventBuilder
import com.elrevex.island.kernel.EventReporter
import com.elrevex.island.kernel.SignImageUrls
import com.elrevex.island.ui.ads.banner.AdBannerListener
import com.elrevex.island.ui.ads.banner.AdBannerView
import com.elrevex.island.ui.base.BaseActivity
import com.elrevex.island.ui.views.SpringImageView
import com.phoenix.sdk.core.Phoenix
import com.phoenix.sdk.core.events.EventListener
import com.phoenix.sdk.core.text.TextFormatter
import com.elrevex.utils.ResourceUtils
import com.elrevex.utils.ThreadRunner
import com.elrevex.island.adslibrary.AdUnits
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.jalmevik.daily.horoscope.R
import com.victor.loading.rotate.RotateLoading
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.sqrt

import orion.com.otherhoroscopes.content.CompatibilitySnapshot

/**
 * Implements AdBannerListener so that onAdLoaded can place the banner view once it is ready.
 */
class CompatibilityActivity : BaseActivity(), AdBannerListener {
    private var loadingSubscription: Disposable? = null
    /**
     * Indexed by sign index and passed as the placeholder for each sign's preview image.
     */
    private var signImageIds: Array<Int>? = null
    /**
     * Indexed by sign index. Stays null if onCreate returns early, and the subscribers dereference
     * it with !!.
     */
    private var signNames: Array<String>? = null
    private var changeListener: EventListener? = null

    /**
     * Starts as false. Because it is a BehaviorSubject, the spinner subscriber gets the latest
     * flag as soon as it subscribes.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)
    private var heSubscription: Disposable? = null
    private var sheSubscription: Disposable? = null
    private var combinedSubscription: Disposable? = null

    private var adHelper: AdBannerView? = null

    /**
     * Has no initial value, so combineLatest emits nothing until both sign subjects have emitted
     * at least once.
     */
    private val heSignSubject = BehaviorSubject.create<HoroscopeContent>()
    private val sheSignSubject = BehaviorSubject.create<HoroscopeContent>()

    private var interstitialAd: InterstitialAd? = null

    override fun getContentView(): View {
        // The cast throws if the view with this id is not a NestedScrollView.
        return findViewById<View>(R.id.measureView) as NestedScrollView
    }

    override fun getAdId(): String {
        return AdUnits.getAdId()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compatibility)


        // On this path no subscriptions, listener or ads are set up, so onDestroy only ever sees
        // null subscriptions.
        if (!isInitialized()) {
            return
        }

        // A stored user sign of -1 means none has been chosen, and the screen closes without
        // loading anything.
        if (EventTracker.getUserSign() == -1) {
            finish()
            return
        }

        signNames = ResourceUtils.getStringArray(this, AppInitializer.signNamesArray())

        // By default "he" is the user's own sign and "she" is Aries. Intent extras override either
        // one, using -1 as the "not supplied" sentinel.
        var heSign = EventTracker.getUserSign()
        var sheSign = HoroscopeContent.ARIES.index

        signImageIds = AppInitializer.signPlaceholders()

        if (intent.getIntExtra(PARAM_SIGN_HE, -1) != -1) {
            heSign = intent.getIntExtra(PARAM_SIGN_HE, -1)
        }

        if (intent.getIntExtra(PARAM_SIGN_SHE, -1) != -1) {
            sheSign = intent.getIntExtra(PARAM_SIGN_SHE, -1)
        }

        if (heSign == -1 || sheSign == -1) {
            heSign = HoroscopeContent.AQUARIUS.index
            sheSign = HoroscopeContent.ARIES.index
        }

        // Every loadCompatibility call pushes true here, and both database callbacks push false.
        loadingSubscription = loadingSubject
            .subscribeOn(Schedulers.a())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Boolean> {
                override fun accept(isLoading: Boolean?) {
                    if (isLoading == null) return

                    val loadingIndicator = findViewById<RotateLoading>(R.id.loadingProgress)
                    val isAnimating = loadingIndicator?.c() ?: true

                    // Acts only when the requested flag and the value read into isAnimating
                    // disagree, so repeated equal flags make no calls on the indicator.
                    if (isLoading && !isAnimating) {
                        findViewById<RotateLoading>(R.id.loadingProgress)?.a()
                    } else if (!isLoading && isAnimating) {
                        findViewById<RotateLoading>(R.id.loadingProgress)?.b()
                    }
                }
            })


        // The same main-thread stream feeds both the combined stream and the per-sign subscriber,
        // and each subscribe builds its own chain.
        val heSignValueSubject = heSignSubject
            .subscribeOn(Schedulers.a())
            .observeOn(AndroidSchedulers.mainThread())

        val sheSignValueSubject = sheSignSubject
            .subscribeOn(Schedulers.a())
            .observeOn(AndroidSchedulers.mainThread())

        // For example, picking Leo for "she" while "he" is Aquarius emits (Aquarius, Leo), which
        // starts a fresh load for that pair.
        val combinedSubject = Observable.combineLatest(heSignValueSubject, sheSignValueSubject, SignPairCombiner)

        combinedSubscription = combinedSubject
            .subscribeOn(Schedulers.a())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<SignPair> {
                override fun accept(signPair: SignPair) {
                    val he = signPair.signHe
                    val she = signPair.signShe
                    if (he == null || she == null) return
                    loadCompatibility(he.index, she.index)
                }
            })

        // Updates the "he" image and title. A sign index outside the bounds of signImageIds or
        // signNames throws here.
        heSubscription = heSignValueSubject
            .subscribe(object : Consumer<HoroscopeContent> {
                override fun accept(he: HoroscopeContent) {
                    val sign = he.index
                    // The image request is built inside ThreadRunner.doOnContext, with the context
                    // that callback supplies.
                    ThreadRunner.doOnContext { c ->
                        com.b.a.e_2.b(c).f().a(SignImageUrls.getUrl(sign)).a(com.b.a.g.e_2().f().a(
                            signImageIds!![sign])).a(findViewById<View>(R.id.compatibility_preview_he) as SpringImageView)
                    }

                    val text = findViewById<LatoBoldView>(R.id.titleHeSign)
                    text?.setText(signNames!![sign])
                }
            })

        sheSubscription = sheSignValueSubject
            .subscribe(object : Consumer<HoroscopeContent> {
                override fun accept(she: HoroscopeContent) {
                    val sign = she.index
                    ThreadRunner.doOnContext { c ->
                        com.b.a.e_2.b(c).f().a(SignImageUrls.getUrl(sign)).a(com.b.a.g.e_2().f().a(
                            signImageIds!![sign])).a(findViewById<View>(R.id.compatibility_preview_she) as SpringImageView)
                    }

                    val text = findViewById<LatoBoldView>(R.id.titleSheSign)
                    text?.setText(signNames!![sign])
                }
            })


        setCompatibilityBackButton(R.drawable.back_button_white_xml_dark)
        title = getString(R.string.activity_compability)


        // Expects objects[0] to be an Int sign index and objects[1] a Boolean that is true for
        // "she". Fewer than two items are ignored, and values of other types throw
        // ClassCastException.
        changeListener = object : EventListener {
            override fun onEvent(event: String, objects: Array<Any>) {
                if (objects.size < 2) return

                val sign = objects[0] as Int
                val is_she = objects[1] as Boolean

                if (is_she) {
                    sheSignSubject.onNext(HoroscopeContent.fromIndex(sign))
                } else {
                    heSignSubject.onNext(HoroscopeContent.fromIndex(sign))
                }
            }
        }

        // The listener is registered before the initial values are pushed. "She" goes first, so
        // combineLatest emits once both are set, when "he" arrives.
        Phoenix.getInstance().register(this, EVENT_CHANGE_SIGN_COMPATIBILITY, changeListener!!)
        sheSignSubject.onNext(HoroscopeContent.fromIndex(sheSign))
        heSignSubject.onNext(HoroscopeContent.fromIndex(heSign))

        // The false/true flag given to the picker matches the is_she value the event listener
        // reads back.
        findViewById<SpringImageView>(R.id.compatibility_preview_he).setOnClickListener { v -> launchHeSignPicker() }
        findViewById<SpringImageView>(R.id.compatibility_preview_she).setOnClickListener { v -> launchSheSignPicker() }

        // The text label and the icon below both open the same Chinese horoscope screen.
        findViewById<LatoMediumView>(R.id.chineseText).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = ActivityIntents.chineseHoroscope(this@CompatibilityActivity)
                startActivity(intent)
            }
        })

        findViewById<ImageView>(R.id.chineseButton).setImageResource(AppInitializer.chineseIcon())
        findViewById<ImageView>(R.id.chineseButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = ActivityIntents.chineseHoroscope(this@CompatibilityActivity)
                startActivity(intent)
            }
        })


        Answers.getInstance()
            .logCustom(CustomEvent("activity_open_10")
                .putCustomAttribute("opened_activity", "compatibility"))

        // Passes this activity as the listener, so onAdLoaded is called back here.
        adHelper = AdBannerView("compatibility", this, "YOUR_BANNER_AD_UNIT_ID", this)

        interstitialAd = InterstitialAd(this)
        interstitialAd?.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID")
        // The interstitial is requested at creation, so it has time to load before the user
        // leaves.
        interstitialAd?.loadAd(AdRequest.Builder().build())

    }

    override fun onAfterCreate() {

    }

    override fun onBackPressed() {
        // The interstitial is checked with a() and b() is called on it. The normal back handling
        // runs afterwards either way.
        if (interstitialAd != null && interstitialAd!!.a()) {
            interstitialAd!!.b()
        }

        super.onBackPressed()
    }

    override fun onAdLoaded(mark: String) {
        // addView throws if the view already has a parent, so the banner is added only the first
        // time the ad loads.
        if (adHelper!!.adView.parent == null) {
            val adContainer = findViewById<FrameLayout>(R.id.adContainer)
            adContainer?.addView(adHelper!!.adView)
        }
    }

    /**
     * Stateless, so one shared instance pairs the latest "he" and "she" values for combineLatest.
     */
    private object SignPairCombiner : BiFunction<HoroscopeContent, HoroscopeContent, SignPair> {
        override fun apply(he: HoroscopeContent, she: HoroscopeContent): SignPair {
            return SignPair(he, she)
        }
    }

    /**
     * Reads the node compatibility path / pathSegment / he table / she table. The order matters,
     * so (Aries, Leo) and (Leo, Aries) read different nodes.
     */
    private fun loadCompatibility(he: Int, she: Int) {
        loadingSubject.onNext(true)

        val db = FirebaseDatabase.getInstance()
        val contentPath = db.reference.child(ContentPath.COMPATIBILITY.path).child(ContentSchedulers.pathSegment())
        val heZodiacPath = contentPath.child(HoroscopeContent.getTableName(he))
        val sheZodiacPath = heZodiacPath.child(HoroscopeContent.getTableName(she))

        // Each call attaches a new listener. Both callbacks clear the loading flag.
        sheZodiacPath.a(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val scope = dataSnapshot.getValue(CompatibilitySnapshot::class.java)

                // Cleared before the null check, so the spinner stops even when no data comes
                // back.
                loadingSubject.onNext(false)

                // A null value means the node could not be turned into a CompatibilitySnapshot.
                // The path is reported ("null" if there is none), the type is blanked and an error
                // message is shown.
                if (scope == null) {
                    val actualPath = ContentSchedulers.actualPath() ?: "null"
                    EventReporter.with(Phoenix.getInstance().context)
                        .report(EventBuilder("compatibility_loading_10").putAttribute("null_data", actualPath))

                    findViewById<LatoBoldView>(R.id.compatibilityType)?.setText("")
                    findViewById<LatoRegularView>(R.id.compatibilityDescription)
                        ?.setText(getString(R.string.error_present_scope))
                    return
                }

                // Overall score: root mean square of the love and marriage percentages
                val distance = (scope.getPercentInLove() * scope.getPercentInLove() + scope.getPercentInMarried() * scope.getPercentInMarried()) / 2
                // For example, love 80 and married 60 give (6400 + 3600) / 2 = 5000. Its square
                // root, 70.71, is truncated to 70.
                val total = sqrt(distance.toDouble()).toInt()

                findViewById<LatoRegularView>(R.id.compatibilityDescription)?.setText(TextFormatter.format(scope.getBody()))
                findViewById<LatoBoldView>(R.id.compatibilityType)?.setText(TextFormatter.format(scope.getUnionName()))

                // Animates from the bar's current progress to the new total over 400 ms, so
                // switching pairs slides the bar rather than jumping.
                if (findViewById<ProgressBar>(R.id.progressTotal) != null) {
                    val progressAnimator = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progressTotal),
                        "progress", findViewById<ProgressBar>(R.id.progressTotal)!!.getProgress(), total)
                    progressAnimator.setInterpolator(android.support.v4.view.b.b_2())
                    progressAnimator.setDuration(400)
                    progressAnimator.start()
                }

                // Shows the total followed by a literal percent sign, for example "70%".
                findViewById<LatoMediumView>(R.id.totalPercent)?.setText(String.format("%s%%", total.toString()))
            }

            // A rejected read is reported twice, once as a plain event and once with the path,
            // before the same error text as the missing-data case is shown.
            override fun onCancelled(databaseError: DatabaseError) {
                loadingSubject.onNext(false)
                EventReporter.with(Phoenix.getInstance().context)
                    .report(EventBuilder("compatibility_loading_10").putAttribute("event", "database_rejected"))

                val actualPath = ContentSchedulers.actualPath() ?: "null"
                EventReporter.with(Phoenix.getInstance().context)
                    .report(EventBuilder("compatibility_loading_10").putAttribute("database_rejected", actualPath))

                findViewById<LatoBoldView>(R.id.compatibilityType)?.setText("")
                findViewById<LatoRegularView>(R.id.compatibilityDescription)?.setText(getString(R.string.error_present_scope))
            }
        })
    }

    /**
     * Passes false for the is_she flag, so the picker's choice comes back to heSignSubject.
     */
    private fun launchHeSignPicker() {
        startActivity(
            ActivityIntents.signPicker(
                this, EVENT_CHANGE_SIGN_COMPATIBILITY,
                signNames, false, R.drawable.ic_compatibility_hearts
            )
        )
    }

    private fun launchSheSignPicker() {
        startActivity(
            ActivityIntents.signPicker(
                this, EVENT_CHANGE_SIGN_COMPATIBILITY,
                signNames, true, R.drawable.ic_compatibility_hearts
            )
        )
    }

    /**
     * Saves only the sign subjects that already hold a value. Missing keys read back as -1 on
     * restore.
     */
    public override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        val he = heSignSubject.value
        if (he != null && outState != null) {
            outState.putInt(PARAM_SAVED_HE, he.index)
        }

        val she = sheSignSubject.value
        if (she != null && outState != null) {
            outState.putInt(PARAM_SAVED_SHE, she.index)
        }
    }

    /**
     * Runs after onCreate, so restored signs replace the ones from the intent and trigger a reload
     * through the combined stream.
     */
    public override fun onRestoreInstanceState(savedInstance: Bundle?) {
        super.onRestoreInstanceState(savedInstance)

        val he = savedInstance?.getInt(PARAM_SAVED_HE, -1) ?: -1
        if (he != -1) {
            heSignSubject.onNext(HoroscopeContent.fromIndex(he))
        }

        val she = savedInstance?.getInt(PARAM_SAVED_SHE, -1) ?: -1
        if (she != -1) {
            sheSignSubject.onNext(HoroscopeContent.fromIndex(she))
        }
    }

    /**
     * The toolbar home button does the same interstitial check as back, then finishes. All other
     * items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled: Boolean

        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            handled = true

            if (interstitialAd != null && interstitialAd!!.a()) {
                interstitialAd!!.b()
            }

            finish()
        } else {
            handled = super.onOptionsItemSelected(item)
        }

        return handled
    }

    /**
     * Each subscription is disposed only if it exists and is still active, which also covers the
     * early returns in onCreate.
     */
    override fun onDestroy() {
        if (loadingSubscription != null && !loadingSubscription!!.isDisposed) {
            loadingSubscription!!.dispose()
        }

        if (heSubscription != null && !heSubscription!!.isDisposed) {
            heSubscription!!.dispose()
        }

        if (sheSubscription != null && !sheSubscription!!.isDisposed) {
            sheSubscription!!.dispose()
        }

        if (combinedSubscription != null && !combinedSubscription!!.isDisposed) {
            combinedSubscription!!.dispose()
        }

        super.onDestroy()
    }

    companion object {
        /**
         * These two are the intent extra keys read in onCreate to preset the "he" and "she" signs.
         */
        private const val PARAM_SIGN_HE = ":param:sign;he"
        private const val PARAM_SIGN_SHE = ":param:sign;she"
        /**
         * Bundle keys used by onSaveInstanceState and onRestoreInstanceState.
         */
        private const val PARAM_SAVED_HE = "PARAM_SAVED_HE"
        private const val PARAM_SAVED_SHE = "PARAM_SAVED_SHE"
        /**
         * Event name used both for the Phoenix registration and for the sign picker intents,
         * linking a picked sign back to this screen.
         */
        private const val EVENT_CHANGE_SIGN_COMPATIBILITY = ":center:change:sign:compatibility"
    }

}
