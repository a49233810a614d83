/*
 * Moshi-mapped user record with five required String fields and two nullable ones, timezone and
 * deletedAt, each bound to the JSON name shown.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserDto(
    @Json(name = "id") val id: String,
    @Json(name = "email") val email: String,
    @Json(name = "provider") val provider: String,
    @Json(name = "userName") val userName: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "timezone") val timezone: String?,
    @Json(name = "deletedAt") val deletedAt: String?,
)
