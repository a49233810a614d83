/*
 * Holds one backend message, with JSON keys _id and sent_at for id and sentAt; seen is the only
 * field that may be null.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MessageDto(
    @Json(name = "_id") val id: String,
    val q: String,
    val author: String,
    val seen: Date?,
    @Json(name = "sent_at")
    val sentAt: Date,
    val to: String,
)
