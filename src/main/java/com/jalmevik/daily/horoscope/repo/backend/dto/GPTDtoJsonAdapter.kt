/*
 * Maps GPTDto to and from a JSON object whose single key, response, holds a string. fromJson
 * ignores any other keys and fails if response is absent or null. toJson writes only that key.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GPTDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GPTDto>() {
    private val options = JsonReader.Options.of("response")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "response")

    override fun fromJson(reader: JsonReader): GPTDto {
        var response: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"response":"hi","id":3} yields the response "hi" and skips id,
                // while {"response":null} throws here.
                0 -> response = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "response", reader)
            }
        }
        reader.endObject()
        return GPTDto(
            response = response ?: throw Util.missingProperty("response", "response", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GPTDto?) {
        // Writing a null DTO throws; wrap the adapter with nullSafe() to emit JSON null instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("response")
        stringAdapter.toJson(writer, value_.response)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("GPTDto").append(')') }
}
