package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of the subscription backend's "subscription" call; SubscriptionDtoJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
class SubscriptionDto(
    @Json(name = "purchase_token")
    val purchaseToken: String,
    @Json(name = "device_id")
    val deviceId: String?,
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "appsflyer_id")
    val appsFlyerId: String?,
    @Json(name = "advertising_id")
    val advertisingId: String?,
)
