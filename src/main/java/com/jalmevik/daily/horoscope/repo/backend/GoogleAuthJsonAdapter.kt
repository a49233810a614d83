/*
 * Maps GoogleAuth to and from a JSON object with keys id and idToken, using a separate string
 * adapter for each. Only id is enforced: a null or absent id throws. idToken keeps whatever the
 * last idToken entry held, including null, and stays null if the key never appears.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleAuthJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoogleAuth>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "idToken")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val idTokenAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idToken")

    override fun fromJson(reader: JsonReader): GoogleAuth {
        var id: String? = null
        var idToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // There is no null check here, so {"id":"x","idToken":null} yields idToken = null
                // instead of an error.
                1 -> idToken = idTokenAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return GoogleAuth(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            idToken = idToken,
        )
    }

    override fun toJson(writer: JsonWriter, value: GoogleAuth?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value.id)
        // The idToken key is always written, and a null value is passed to idTokenAdapter as it
        // is.
        writer.name("idToken"); idTokenAdapter.toJson(writer, value.idToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoogleAuth)"
}
