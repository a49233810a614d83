/*
 * Moshi-serialisable request carrying an id_token and a user_id string.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthRequest(
   val id_token: String, val user_id: String
)
