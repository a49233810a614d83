/*
 * Sets up process-wide state and third-party services when the application process starts.
 * attachBaseContext installs multidex first. onCreate then registers crash reporting, stores the
 * context and a main-thread handler in the companion for static access, and starts analytics,
 * messaging and several ad SDKs. The app's own ad initializer runs only inside the MoPub
 * completion listener, so ad defaults are applied after MoPub finishes. Yandex metrics are
 * activated only when not running under Robolectric.
 */
package com.elrevex.island

import android.content.Context
import android.os.Build
import android.os.Handler
import android.support.multidex.MultiDex
import com.crashlytics.android.Crashlytics
import com.elrevex.core.AppInitializer
import com.elrevex.island.adslibrary.AdsConfig
import com.elrevex.island.common.AdsInitializer
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener
import com.phoenix.sdk.core.BaseApplication
import com.vk.sdk.f_2
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import io.fabric.sdk.android.Fabric
import io.presage.Presage

class OrionApplication : BaseApplication() {
    companion object {
        /**
         * Static getter over applicationContext, so reading it before onCreate assigns that field
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        val appContext: Context
            get() = applicationContext

        /**
         * Both lateinit fields are assigned in onCreate, and any access before that fails.
         */
        lateinit var applicationContext: Context
        lateinit var mainHandler: Handler

        /**
         * Compares the build fingerprint with "robolectric"; a true result skips Yandex activation
         * in onCreate.
         */
        fun isRobolectric(): Boolean {
            return "robolectric" == Build.FINGERPRINT
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Done in attachBaseContext so secondary dex files are loaded before onCreate touches
        // classes stored in them.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        val context: Context = this
        Fabric.with(context, Crashlytics())
        // Assigned ahead of AppInitializer and the SDK calls below, so the static context is
        // already set while they run.
        OrionApplication.applicationContext = context
        // Bound to the main looper, so work posted from other threads through this handler runs on
        // the UI thread.
        OrionApplication.mainHandler = Handler(mainLooper)
        AppInitializer.initialize(context)
        FirebaseApp.a(context)
        FirebaseMessaging.getInstance().a("orion_ads_topic")
        f_2.a(context)

        // AdMob
        MobileAds.a(this, "ca-app-pub-0000000000000000~0000000000")

        // Presage
        Presage.getInstance().start("YOUR_PRESAGE_API_KEY", this)

        com.c.a.b_2.a_2().a(true).a(this, "YOUR_ANALYTICS_API_KEY")


        //MoPub
        val mediations = arrayListOf(
                "com.mopub.mobileads.FacebookInterstitial",
                "com.mopub.mobileads.YandexInterstitial",
                "com.mopub.mobileads.GooglePlayServicesInterstitial",
                "com.mopub.mobileads.UnityInterstitial",
                "com.mopub.PresageMoPubEventInterstitial")
        // The adapter class names above are passed so MoPub initializes those mediation networks,
        // and the listener applies AdsInitializer defaults only after the SDK reports completion.
        MoPub.initializeSdk(this, SdkConfiguration.Builder(AdsConfig.initUnitId())
                .withNetworksToInit(mediations)
                .build(), SdkInitializationListener {
            AdsInitializer.getInstance().init(AdsInitializer.defaults)
        })

        // Metrics are activated with the stored application context, and activity auto-tracking is
        // turned on in the same step.
        if (!isRobolectric()) {
            YandexMetrica.activate(applicationContext, YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").build())
            YandexMetrica.enableActivityAutoTracking(this)
        }
    }
}
