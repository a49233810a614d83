/*
 * Error variant of AuthState, holding a single message string, serialized through Moshi.
 */
package com.jalmevik.daily.horoscope.repo.backend

import auth.AuthState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class `AuthState$Error`(
    val message: String,
) : AuthState()
