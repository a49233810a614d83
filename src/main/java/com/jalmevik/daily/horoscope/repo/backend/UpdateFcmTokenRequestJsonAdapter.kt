/*
 * Serializes UpdateFcmTokenRequest as a JSON object with three required string keys, email,
 * provider and fcm_token, through one string adapter shared by all three. fromJson collects values
 * by key index, skips unrecognised keys and rejects JSON null immediately. It checks for absent
 * keys only once the object is closed. toJson writes the keys in that same order.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateFcmTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateFcmTokenRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "provider", "fcm_token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): UpdateFcmTokenRequest {
        var email: String? = null
        var provider: String? = null
        // The local variable is camelCase, while the JSON key and the constructor parameter are
        // both fcm_token, so the error messages name fcm_token.
        var fcmToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                // Index 2 means fcm_token because options lists it third. Reordering Options.of
                // without changing these branches would put values into the wrong fields.
                2 -> fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcm_token", "fcm_token", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return UpdateFcmTokenRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            fcm_token = fcmToken ?: throw Util.missingProperty("fcm_token", "fcm_token", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateFcmTokenRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email"); stringAdapter.toJson(writer, value.email)
        writer.name("provider"); stringAdapter.toJson(writer, value.provider)
        writer.name("fcm_token"); stringAdapter.toJson(writer, value.fcm_token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateFcmTokenRequest)"
}
