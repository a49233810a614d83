/*
 * Holds one astrologer's message count, read from the JSON keys "_id", "astrologer_id" and
 * "messages".
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class MessagesCountDto(
    @param:Json(name = "_id") public val id: String,
    @param:Json(name = "astrologer_id") public val astrologerId: String,
    public val messages: Int,
)
