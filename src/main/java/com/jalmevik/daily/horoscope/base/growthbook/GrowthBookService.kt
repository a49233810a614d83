/*
 * Loads GrowthBook settings from the growthbook.yml asset, builds a GrowthBook SDK client with
 * user attributes, and reads feature values from it. register() must run before getBooleanValue or
 * getStringValue, because both read the lateinit mService and throw
 * UninitializedPropertyAccessException until it is set. The tracking callback drops experiment
 * keys listed in skipIdentifiers, stores changed boolean results for keys in boolIdentifiers
 * through j3_2.a, and sends each change to the analytics service.
 */
package com.jalmevik.daily.horoscope.base.growthbook

import com.charleskorn.kaml.Yaml

import Q8.AnalyticsService as a_2

import T8.UserService as p_2

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager

import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.kotlinx.serialization.gbSerialize
import com.sdk.growthbook.model.toGbString
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.network.GBNetworkDispatcherOkHttp

import h0.k_2

import java.util.Locale

import kotlinx.serialization.json.JsonPrimitive

import l5.j3_2

import org.json.JSONObject

/** Wrap GrowthBook logic, configuration is read from growthbook.yml. **/
class GrowthBookService(
    private val context: Context,
    private val userService: p_2,
    private val analyticsService: a_2
) {

    private val prefs: SharedPreferences = context.getSharedPreferences("Config", Context.MODE_PRIVATE)

    /**
     * Read once at construction, register calls its a() to pick productionKey or devKey.
     */
    private val useProductionEnvironment = I3.a_2(prefs, ":growthbook:use:prod", true)

    private lateinit var mService: GrowthBookSDK;

    /**
     * Parsed eagerly in the constructor, so a missing asset or a YAML file lacking any field
     * throws while the service is created.
     */
    private val config: GrowthBookConfig = context.assets.open("growthbook.yml").use {
        val yamlString = it.readBytes().decodeToString()
        Yaml.default.decodeFromString(GrowthBookConfig.serializer(), yamlString)
    }

    /**
     * Falls back from SIM country to default locale country to "us"; a SIM ISO of "SE" yields
     * "se".
     */
    private fun getUserCountryCode(): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        val simCountry = telephonyManager.simCountryIso
        if (!simCountry.isNullOrEmpty()) return simCountry.lowercase()

        val localeCountry = Locale.getDefault().country
        return if (!localeCountry.isNullOrBlank()) {
            localeCountry.lowercase()
        } else {
            // Default to US
            "us"
        }
    }

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        val feature = mService.feature(key)
        // Only a JSON primitive is read, so an object, an array or a missing value returns
        // defaultValue.
        val primitive = (feature.gbValue?.gbSerialize() as? JsonPrimitive)?.content ?: return defaultValue
        // Matching is exact, so "TRUE" or "1" falls back to defaultValue.
        return when (primitive) {
            "true" -> true
            "false" -> false
            else -> defaultValue
        }
    }

    fun getStringValue(key: String, default: String): String {
        val feature = mService.feature(key)
        // Numbers come back as text, so a value of 42 returns "42".
        return (feature.gbValue?.gbSerialize() as? JsonPrimitive)?.content ?: default
    }

    fun getUseProductionEnvironment() = useProductionEnvironment

    fun register() {
        val userAttributes: HashMap<String, String> = hashMapOf(
            "id" to userService.a(),
            "country" to getUserCountryCode(),
            "deviceType" to "phone",
            "os" to "android"
        )
        // Calling register again replaces mService with a freshly initialized client.
        mService = GBSDKBuilder(
            if (useProductionEnvironment.a()) config.productionKey else config.devKey,
            config.hostUrl,
            networkDispatcher = GBNetworkDispatcherOkHttp(),
            attributes = userAttributes.mapValues { it.value.toGbString() },
            trackingCallback = trackingCallback@{ experiment: GBExperiment, result: GBExperimentResult ->
                val identifier = experiment.key
                // Skip wins, so a key in both lists is never tracked.
                if (identifier in config.skipIdentifiers) return@trackingCallback
                try {
                    if (identifier in config.boolIdentifiers) {
                        // toBooleanStrict throws on anything other than "true" or "false", which
                        // the catch below absorbs.
                        val value = (result.value.gbSerialize() as? JsonPrimitive)?.content?.toBooleanStrict() ?: return@trackingCallback
                        // Returns early only when a stored value exists and equals the result, so
                        // a key's first result is always stored and logged.
                        if (j3_2.a.b(identifier) && j3_2.a.getBoolean(identifier, false) == value) return@trackingCallback
                        // Update value
                        j3_2.a.putBoolean(identifier, value)
                        // The logged payload has one entry, for example {"<key>": true}.
                        val newValue = JSONObject()
                        newValue.put(identifier, value)
                        // Log the change
                        analyticsService.a().g(newValue)
                        // Update user property
                        analyticsService.a().f.x(value, identifier)
                    }
                } catch (e: Exception) {
                    vd.a_2.a
                    k_2.g()
                }
            }
        ).initialize()
    }
}
