/*
 * Pairs a required id string with an idToken that may be null.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleAuth(
    @Json(name = "id")
    val id: String,
    @Json(name = "idToken")
    val idToken: String?
)
