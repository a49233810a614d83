/*
 * Success variant of AuthState, holding the user's email, serialized through Moshi.
 */
package com.jalmevik.daily.horoscope.repo.backend

import auth.AuthState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class `AuthState$Success`(
    val email: String,
) : AuthState()
