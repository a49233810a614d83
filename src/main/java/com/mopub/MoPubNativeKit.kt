/*
 * Loads one native ad at a time and passes its rendered view, or null, to the caller's completion
 * callback. loadAds replaces any previous MoPubNative, registers three renderers and requests a
 * fixed set of assets with a location. The listener renders the loaded ad into recyclerView
 * through helper. When the ad is clicked, a reload is scheduled on the main looper. destroy
 * cancels that pending reload and releases the current MoPubNative, so it should be called when
 * the host goes away.
 */
package com.mopub

import android.content.Context
import android.location.Location
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.elrevex.island.adslibrary.AdsConfig
import com.mopub.common.LocationService
import com.mopub.common.MoPub
import com.mopub.nativeads.AdapterHelper
import com.mopub.nativeads.GooglePlayServicesAdRenderer
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters
import com.mopub.nativeads.ViewBinder
import com.mopub.nativeads.YandexNativeAdRenderer
import java.util.EnumSet
import java.util.concurrent.TimeUnit

class MoPubNativeKit(
    val context: Context,
    val viewBinder: ViewBinder,
    val yandexBinder: ViewBinder,
    val googleBinder: ViewBinder,
    val recyclerView: ViewGroup,
    completion: (View?) -> Unit,
    val placement: Placement = AdsConfig.defaultPlacement()
) {

    /**
     * This is null before the first loadAds call and after destroy.
     */
    private var moPubNative: MoPubNative? = null
    /**
     * Delayed reloads are posted here on the main thread; destroy removes them.
     */
    private val reloadHandler = Handler(context.mainLooper)
    val helper: AdapterHelper = AdapterHelper(context, 1, 5)

    private val networkListener = object: MoPubNative.MoPubNativeNetworkListener {

        override fun onNativeLoad(ad: NativeAd?) {
            if (ad == null) {
                completion(null)
                return
            }
            // No view is passed for reuse, so a new ad view is built for each loaded ad.
            val view = helper.getAdView(null, recyclerView, ad)
            ad.setMoPubNativeEventListener(object: NativeAd.MoPubNativeEventListener {

                override fun onImpression(view: View?) { }

                override fun onClick(view: View?) {
                    // Reload a fresh ad a while after the current one was clicked
                    reloadHandler.postDelayed(Runnable {
                        completion(null)
                        loadAds()
                    }, TimeUnit.SECONDS.toMillis(10))
                }

            })
            // The event listener is set before the view is handed out, so clicks on the returned
            // view already schedule the reload.
            completion(view)
        }

        override fun onNativeFail(errorCode: NativeErrorCode?) {
            // A null error code is logged as an empty name and ordinal 0; the caller still
            // receives null.
            val errorName = errorCode?.name ?: ""
            Log.d("TAG", errorName)

            Log.d("TAG", (errorCode?.ordinal ?: 0).toString())

            completion(null)
        }
    }

    /**
     * The renderers are built once and registered again with each new MoPubNative that loadAds
     * creates.
     */
    private val staticRenderer = MoPubStaticNativeAdRenderer(viewBinder)
    private val googlePlayRenderer = GooglePlayServicesAdRenderer(googleBinder)
    private val yandexRenderer = YandexNativeAdRenderer(yandexBinder)

    fun destroy() {
        // Passing null removes every pending runnable on this handler, so a scheduled reload
        // cannot fire after destroy.
        reloadHandler.removeCallbacksAndMessages(null)
        moPubNative?.destroy()
        moPubNative = null
    }

    fun loadAds() {
        Log.d("ProfileManager", "unsubscribed")

        // The old instance is destroyed before it is replaced, so only one request and listener
        // stay active.
        moPubNative?.destroy()
        this.moPubNative = MoPubNative(context, placement, networkListener)

        moPubNative?.registerAdRenderer(staticRenderer)

        moPubNative?.registerAdRenderer(googlePlayRenderer)

        moPubNative?.registerAdRenderer(yandexRenderer)

        val desiredAssets = EnumSet.of<RequestParameters.NativeAdAsset>(
            RequestParameters.NativeAdAsset.TITLE,
            RequestParameters.NativeAdAsset.TEXT,
            RequestParameters.NativeAdAsset.ICON_IMAGE,
            RequestParameters.NativeAdAsset.MAIN_IMAGE,
            RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT
        )

        moPubNative?.makeRequest(
            RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .location(advertisingLocation(context))
                .build()
        )
    }

    companion object {

        /**
         * This returns MoPub's last known location for the configured precision and awareness. If
         * there is none, it falls back to fixed coordinates, so the request always carries a
         * location.
         */
        fun advertisingLocation(context: Context): Location {
            val lastKnownLocation = LocationService.getLastKnownLocation(
                context, MoPub.getLocationPrecision(),
                MoPub.getLocationAwareness()
            )

            lastKnownLocation?.let {
                return it
            }

            val mockLocation = Location("")
            mockLocation.longitude = -74.0060
            mockLocation.latitude = 40.7128
            return mockLocation
        }

    }

}
