/*
 * Holds the user id and the registration time returned when a user token is created, read from
 * snake_case JSON keys.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class CreatedUserTokenDto(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "registered_at")
    val registeredAt: Date
)
