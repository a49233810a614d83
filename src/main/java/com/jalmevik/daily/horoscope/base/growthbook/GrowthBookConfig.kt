/*
 * Serializable settings decoded from YAML: GrowthBook keys, host URL and experiment-key lists for
 * the tracking callback.
 */
package com.jalmevik.daily.horoscope.base.growthbook

import kotlinx.serialization.Serializable

@Serializable
data class GrowthBookConfig(
    val productionKey: String,
    val devKey: String,
    val hostUrl: String,
    val boolIdentifiers: List<String>,
    val skipIdentifiers: List<String>
)
