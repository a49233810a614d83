/*
 * Describes a created subscription with purchase token, device, user and ad identifiers; unlike
 * the chat types, created_at stays a plain String rather than a Date.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreatedSubscriptionDto(
    @Json(name = "purchase_token")
    val purchaseToken: String,
    @Json(name = "device_id")
    val deviceId: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "appsflyer_id")
    val appsFlyerId: String,
    @Json(name = "advertising_id")
    val advertisingId: String,
    @Json(name = "created_at")
    val createdAt: String,
)
