/*
 * Reads and writes the AuthState success variant as a JSON object with one required "email"
 * string. Other keys are skipped, and an absent email is reported only after the whole object is
 * consumed. Writing emits exactly that one key.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthState_SuccessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<`AuthState$Success`>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): `AuthState$Success` {
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "email" and -1 covers every other key, so {"email":"a@b","name":"n"}
            // yields a success whose email is "a@b". A null email throws.
            when (reader.selectName(options)) {
                0 -> email =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return `AuthState$Success`(
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: `AuthState$Success`?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthState.Success)"
}
