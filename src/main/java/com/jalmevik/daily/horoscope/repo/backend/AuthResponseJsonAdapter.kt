/*
 * Converts AuthResponse to and from a JSON object whose four keys "message", "bearer", "email" and
 * "user_id" map onto its four string properties. Reading makes one pass over the object and puts
 * each matched value in a nullable local. It skips any other key and builds the result only after
 * the closing brace, so a missing key is reported once the whole object has been consumed. Writing
 * emits the same four keys in that fixed order.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthResponse>() {
    /**
     * Option indexes 0 to 3 follow this key order, and the when branches in fromJson depend on it:
     * reordering the keys here without reordering those branches would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "bearer", "email", "user_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "message")

    /**
     * If a key appears twice, its last value wins. An explicit JSON null for any of the four keys
     * throws at once through unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): AuthResponse {
        var message: String? = null
        var bearer: String? = null
        var email: String? = null
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key that is not in options, and that branch skips both the
            // name and its value. For example, an extra "expires": 3600 field is ignored.
            when (reader.selectName(options)) {
                0 -> message =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> bearer =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bearer", "bearer", reader)
                2 -> email =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                3 -> userId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user_id", "user_id", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return AuthResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            bearer = bearer ?: throw Util.missingProperty("bearer", "bearer", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            user_id = userId ?: throw Util.missingProperty("user_id", "user_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthResponse?) {
        // Null is rejected rather than written as JSON null, so callers that need null output must
        // wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("bearer")
        stringAdapter.toJson(writer, value.bearer)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthResponse)"
}
