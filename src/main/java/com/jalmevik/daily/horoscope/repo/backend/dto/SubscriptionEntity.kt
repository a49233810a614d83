/*
 * Carries a subscription decoded from JSON: period type, subscription id and purchase date, all
 * non-null, so each key must be present.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class SubscriptionEntity(
    @Json(name = "period_type") val periodType: String,
    @Json(name = "subscription_id") val subscriptionId: String,
    @Json(name = "purchase_date") val purchaseDate: Date
)
