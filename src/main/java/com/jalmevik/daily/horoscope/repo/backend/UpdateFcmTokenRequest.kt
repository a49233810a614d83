/*
 * Carries three required strings, email, provider and fcm_token, serialized under those names.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFcmTokenRequest(
    val email: String,
    val provider: String,
    val fcm_token: String,
)
