/*
 * Holds one purchase decoded from JSON: a product identifier and its purchase date, both required.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class PurchaseEntity(
    @Json(name = "product_identifier") val productIdentifier: String,
    @Json(name = "purchase_date") val purchaseDate: Date
)
