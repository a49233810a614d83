/*
 * Runs the main screen. On creation it sends users with no language choice to the language screen,
 * and users with no chosen sign to onboarding, then stops; otherwise it labels the bottom bar and
 * wires its buttons to viewModel.selectTab. Two collectors follow navigationState: one recolors
 * the bar at once, the other swaps the fragment in frameLayout under the tag "tag" after a 150 ms
 * pause, and onSignSelected finds that fragment by the same tag. On first creation it logs the
 * screen start, handles any app link and offers non-premium users a gift dialog or the
 * subscription screen; every creation also counts launches, may open the rating screen and
 * schedules daily notifications.
 */
package com.jalmevik.daily.horoscope.activity.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.language.LanguageActivity
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity
import com.jalmevik.daily.horoscope.activity.rating.AppRatingActivity
import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity

import app.di.ViewIds
import app.analytics.events.AnalyticsEvent
import app.profile.PreferenceKey
import app.ui.selection.highlight.SignSelectionListener
import app.ui.ColorResources
import app.gift.ui.GiftSuggestionFragment
import app.main.BaseMainActivity as BaseActivity
import app.main.BottomTab as NavigationTab
import app.ui.compatibility.CompatibilityFragment
import app.zodiac.WesternZodiac

import java.util.Calendar
import java.util.HashMap
import java.util.UUID

/**
 * Implements SignSelectionListener so that sign pickers in the hosted fragments report choices
 * back through onSignSelected.
 */
class MainActivity : BaseActivity(), SignSelectionListener {

    private val lifecycleHelper = b0.b.a.c.a()

    /**
     * The view model comes from the activity-scoped viewModels delegate, so the same instance and
     * its navigationState survive configuration changes.
     */
    private val viewModelLazy = viewModels<MainActivityViewModel>()
    private val viewModel: MainActivityViewModel
        get() = viewModelLazy.value

    /**
     * One shared stateless object, handed out in both onStart and onNewIntent.
     */
    private val payloadListener = PayloadListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views pick up AppTheme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val locale = viewModel.localeRepository.locale
        // With no locale and no saved ":app:core:language" entry, the language screen opens with
        // the ":app:launch:main" flag and this activity finishes; the return skips all wiring
        // below.
        if (locale == null && viewModel.localeRepository.locale == null && !viewModel.localeRepository.savedLanguages.contains(
                ":app:core:language"
            )
        ) {
            startActivity(
                Intent(this, LanguageActivity::class.java).putExtra(
                    ":app:launch:main",
                    true
                )
            )
            finish()
            return
        }

        // Runs only after a language exists: a profile without a sign id goes to onboarding, and
        // this activity finishes before any collectors or listeners are set up.
        if (!viewModel.profileRepository.hasSignId()) {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
            return
        }

        findViewById<TextView>(ViewIds.textBottomCompatibility)!!.text =
            viewModel.getLabel(R.string.bottom_compatibility)

        findViewById<TextView>(ViewIds.textBottomSelvelin)!!.text =
            viewModel.getLabel(R.string.bottom_selvelin)

        findViewById<TextView>(ViewIds.textBottomHoroscope)!!.text =
            viewModel.getLabel(R.string.bottom_horoscope)

        findViewById<TextView>(ViewIds.textBottomTaro)!!.text = viewModel.getLabel(R.string.bottom_tarot)

        // Recolors the bottom bar on every navigationState emission: each tab other than the
        // current one gets unselectedColor and a hidden indicator, the current tab gets
        // primaryColor and a visible indicator, and any view id a tab leaves null is skipped.
        lifecycleScope.launch {
            viewModel.navigationState.collect { current ->
                NavigationTab.values()
                    .filter { it != current }
                    .forEach { tab ->
                        tab.imageViewId?.let {
                            x.a.b.b.h.H0(
                                findViewById<ImageView>(it),
                                ColorStateList.valueOf(ColorResources.unselectedColor)
                            )
                        }
                        tab.textViewId?.let {
                            findViewById<TextView>(it)!!.setTextColor(ColorResources.unselectedColor)
                        }
                        tab.indicatorViewId?.let {
                            findViewById<View>(it)!!.visibility = View.INVISIBLE
                        }
                    }
                current.imageViewId?.let {
                    x.a.b.b.h.H0(
                        findViewById<ImageView>(it),
                        ColorStateList.valueOf(ColorResources.primaryColor)
                    )
                }
                current.textViewId?.let {
                    findViewById<TextView>(it)!!.setTextColor(ColorResources.primaryColor)
                }
                current.indicatorViewId?.let {
                    findViewById<View>(it)!!.visibility = View.VISIBLE
                }
            }
        }

        lifecycleScope.launch {
            // Debouncing means fast taps build only the last tab's fragment: HOROSCOPE then TARO
            // 100 ms later creates just the TARO fragment, 150 ms after the TARO tap.
            viewModel.navigationState.debounce(150).collect { tab ->
                supportFragmentManager.commit {
                    // Class.newInstance needs a public no-argument constructor on each tab's
                    // fragment class; the fixed tag "tag" is what onSignSelected uses to find the
                    // current fragment.
                    replace(R.id.frameLayout, tab.fragmentClass.newInstance(), "tag")
                    setCustomAnimations(
                        R.anim.fragment_fade_enter,
                        R.anim.fragment_fade_exit,
                        0,
                        0
                    )
                }
            }
        }

        findViewById<ConstraintLayout>(ViewIds.compatibilityLayout)!!.setOnClickListener {
            viewModel.selectTab(NavigationTab.COMPATIBILITY)
        }
        findViewById<ConstraintLayout>(ViewIds.horoscopeLayout)!!.setOnClickListener {
            viewModel.selectTab(NavigationTab.HOROSCOPE)
        }
        findViewById<ConstraintLayout>(ViewIds.taroLayout)!!.setOnClickListener {
            viewModel.selectTab(NavigationTab.TARO)
        }
        findViewById<ConstraintLayout>(ViewIds.selvelinLayout)!!.setOnClickListener {
            viewModel.selectTab(NavigationTab.SELVELIN)
        }
        findViewById<ImageButton>(ViewIds.mainMenuButton)!!.setOnClickListener {
            viewModel.selectTab(NavigationTab.NAVIGATION)
        }

        // Guarded so that recreation after a configuration change neither logs the start again nor
        // replays the launch intent's app link; later links arrive through onNewIntent.
        if (savedInstanceState == null) {
            viewModel.eventController.logEvent(AnalyticsEvent.AppMainScreenStarted.INSTANCE)
            handleAppLink(intent)
        }

        if (savedInstanceState == null) {
            lifecycleScope.launch {
                // Reads only the first premium value, so the offer is decided once per first
                // creation and does not react to later changes.
                val isPremium = viewModel.premiumFlow.take(1).first()
                if (!isPremium) {
                    // Offers the gift dialog while the gift period lasts, otherwise the subscription screen
                    val subscriptionRepository = viewModel.subscriptionRepository
                    val profileRepository = subscriptionRepository.profileRepository
                    val now = Calendar.getInstance()
                    // The gift path needs both an unexpired offer and no stored
                    // OfferTestLaunchedKey; otherwise a non-premium user gets the subscription
                    // screen.
                    if (now.timeInMillis < profileRepository.offerExpires.timeInMillis &&
                        !subscriptionRepository.profileRepository.preferences.contains(PreferenceKey.OfferTestLaunchedKey.INSTANCE.key)
                    ) {
                        val giftRepository = subscriptionRepository.profileRepository
                        // Storing the key here makes later launches skip the gift and go to the
                        // subscription screen; when showGiftOnce is false the gift returns on each
                        // launch until offerExpires.
                        if (giftRepository.showGiftOnce) {
                            giftRepository.preferences.edit().putBoolean(PreferenceKey.OfferTestLaunchedKey.INSTANCE.key, true).apply()
                        }
                        val giftSuggestion = GiftSuggestionFragment()
                        giftSuggestion.arguments = Bundle().apply {
                            putString(":param:event:source", "main")
                        }
                        // A random UUID gives every dialog instance its own fragment tag.
                        giftSuggestion.show(
                            this@MainActivity.supportFragmentManager,
                            UUID.randomUUID().toString()
                        )
                    } else {
                        startActivity(SubscriptionActivity.newIntent(this@MainActivity, "main"))
                    }
                }
            }
        }

        viewModel.run {
            // Not guarded by savedInstanceState, so recreation counts as a launch too.
            profileRepository.setLauncherCount(profileRepository.launcherCount + 1)

            // The rating screen appears once launcherCount exceeds 1, on each such creation, until
            // ratingSent is true.
            if (profileRepository.launcherCount > 1 && !profileRepository.ratingSent) {
                val intent = Intent(this@MainActivity, AppRatingActivity::class.java)
                startActivity(intent)
            }

            notificationRepository.scheduleDailyNotifications()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleHelper.d()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the next onStart read this intent's data, not the
        // launch intent's.
        setIntent(intent)
        b0.a.b.e.s(this).apply {
            a = payloadListener
            c = true
        }.a()

        intent?.let {
            handleAppLink(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start and passes the data of the current intent, which onNewIntent may
        // have replaced.
        b0.a.b.e.s(this).apply {
            a = payloadListener
            b_3 = intent?.data
        }.a()
    }

    /**
     * Only the compatibility and horoscope tabs act on a chosen sign, and both send
     * non-subscribers to the subscription screen with the tab's name as source; all other tabs
     * ignore the choice.
     */
    override fun onSignSelected(sign: WesternZodiac, tag: String) {
        when (viewModel.navigationState.value) {
            NavigationTab.COMPATIBILITY -> {
                // The cast requires subscriptionFlag to hold a Boolean, and a null value would
                // throw.
                if (!(viewModel.payrollRepository.subscriptionFlag.value as Boolean)) {
                    viewModel.subscriptionRepository.openSubscription(this, "compatibility")
                    return
                } else {
                    (supportFragmentManager.findFragmentByTag("tag") as? CompatibilityFragment)?.also {
                        // ":tag:she" and ":tag:he" pick which partner sign to set; any other tag
                        // changes nothing.
                        when (tag) {
                            ":tag:she" -> it.viewModel.signShe.h(sign)
                            ":tag:he" -> it.viewModel.signHe.h(sign)
                        }
                    }
                }
            }
            NavigationTab.HOROSCOPE -> {
                if (!(viewModel.payrollRepository.subscriptionFlag.value as Boolean)) {
                    viewModel.subscriptionRepository.openSubscription(this, "horoscope")
                    return
                } else {
                    // For subscribers on the horoscope tab the sign goes to the shared session
                    // state, not to a fragment.
                    viewModel.sessionState.zodiacSubject.h(sign)
                }
            }
            else -> {
            }
        }
    }

    private fun handleAppLink(intent: Intent) {
        // Only an app-link bundle carrying target_url produces both the measurement broadcast and
        // a URI to route; any other intent leaves uri null and does nothing.
        val appLinkData = intent.getBundleExtra("al_applink_data")
        val targetUrl = appLinkData?.getString("target_url")
        val uri: Uri?
        if (targetUrl != null) {
            // Raises the Bolts "al_nav_in" measurement event through LocalBroadcastManager, looked up by reflection
            val eventArgs = Bundle()
            val inboundData = intent.getBundleExtra("al_applink_data")
            if (inboundData != null) {
                intent.resolveActivity(packageManager)?.let {
                    eventArgs.putString("class", it.shortClassName)
                }
                intent.data?.let {
                    eventArgs.putString("inputURL", it.toString())
                }
                intent.scheme?.let {
                    eventArgs.putString("inputURLScheme", it)
                }
                // Flattens the bundle into string entries: nested bundles become "key/innerKey",
                // except referer_app_link's url, app_name and package (matched
                // case-insensitively), which become refererURL, refererAppName and
                // sourceApplication.
                for (key in inboundData.keySet()) {
                    val value = inboundData.get(key)
                    if (value is Bundle) {
                        for (innerKey in value.keySet()) {
                            val innerValue = z.a.a(value.get(innerKey))
                            if (key == "referer_app_link") {
                                if (innerKey.equals("url", ignoreCase = true)) {
                                    eventArgs.putString("refererURL", innerValue)
                                    continue
                                }
                                if (innerKey.equals("app_name", ignoreCase = true)) {
                                    eventArgs.putString("refererAppName", innerValue)
                                    continue
                                }
                                if (innerKey.equals("package", ignoreCase = true)) {
                                    eventArgs.putString("sourceApplication", innerValue)
                                    continue
                                }
                            }
                            // For example, a nested "extras" bundle holding "id" is stored under
                            // "extras/id".
                            eventArgs.putString("$key/$innerKey", innerValue)
                        }
                        continue
                    }
                    val stringValue = z.a.a(value)
                    if (key == "target_url") {
                        val target = Uri.parse(stringValue)
                        eventArgs.putString("targetURL", target.toString())
                        eventArgs.putString("targetURLHost", target.host)
                        continue
                    }
                    eventArgs.putString(key, stringValue)
                }
            } else {
                intent.data?.let {
                    eventArgs.putString("intentData", it.toString())
                }
                intent.extras?.let { extras ->
                    for (key in extras.keySet()) {
                        eventArgs.putString(key, z.a.a(extras.get(key)))
                    }
                }
            }
            val context = applicationContext
            // Because the broadcast manager is found by reflection, a missing class or method only
            // writes a debug log, and uri is still parsed after the catch.
            try {
                val broadcastManagerClass = Class.forName("androidx.localbroadcastmanager.content.LocalBroadcastManager")
                val getInstance = broadcastManagerClass.getMethod("getInstance", Context::class.java)
                val sendBroadcast = broadcastManagerClass.getMethod("sendBroadcast", Intent::class.java)
                val broadcastManager = getInstance.invoke(null, context)
                val eventIntent = Intent("com.parse.bolts.measurement_event")
                eventIntent.putExtra("event_name", "al_nav_in")
                eventIntent.putExtra("event_args", eventArgs)
                sendBroadcast.invoke(broadcastManager, eventIntent)
            } catch (exception: Exception) {
                Log.d(
                    z.a::class.java.name,
                    "LocalBroadcastManager in android support library is required to raise bolts event."
                )
            }
            uri = Uri.parse(targetUrl)
        } else {
            uri = null
        }

        if (uri != null) {
            val appLinkRouter = viewModel.boltsAppLinkRouter
            if (uri.scheme == "zodiacapp" && uri.host == "main" && uri.path == "/fb") {
                val names = uri.queryParameterNames
                val parameters = HashMap<String, String>()
                for (name in names) {
                    // Each query name maps to its value, with "empty" used where getQueryParameter
                    // returns null; for example "?campaign=x&ref=y" becomes {campaign=x, ref=y}.
                    parameters[name] = uri.getQueryParameter(name) ?: "empty"
                }
                // A link with no query parameters logs no event.
                if (parameters.isNotEmpty()) {
                    appLinkRouter.eventController.logEvent(AnalyticsEvent.AppLinkEvent(parameters))
                }
            }
        }
    }

    override fun onBackPressed() {
        // On the selvelin tab, back emits to eventSubject instead of closing the activity,
        // leaving that tab to react.
        if (viewModel.navigationState.value == NavigationTab.SELVELIN) {
            viewModel.eventSubject.h(Any())
        } else {
            super.onBackPressed()
        }
    }
}
