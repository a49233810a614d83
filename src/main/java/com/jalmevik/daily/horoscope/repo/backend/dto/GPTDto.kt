/*
 * A JSON body with one string field, read through Moshi's generated adapter.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GPTDto(
    val response: String,
)
