/*
 * Holds a push token with its platform and service for JSON.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddTokenDto(
    val token: String,
    val platform: String,
    val service: String
)
