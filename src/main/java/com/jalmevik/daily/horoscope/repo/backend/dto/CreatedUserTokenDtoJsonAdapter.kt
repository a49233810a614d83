/*
 * Reads and writes CreatedUserTokenDto as a JSON object with the keys user_id and registered_at.
 * fromJson scans the keys by index into two nullable locals and skips unknown ones. It builds the
 * DTO after the object closes. Both keys are required, and neither may be null. Strings go through
 * one adapter, and the date goes through a Date adapter taken from the same Moshi instance.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CreatedUserTokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedUserTokenDto>() {
    private val options = JsonReader.Options.of("user_id", "registered_at")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")
    /**
     * Date has no built-in Moshi adapter, so the Moshi instance passed in must have one
     * registered, or this lookup throws when the adapter is constructed. That adapter also decides
     * the text format of registered_at.
     */
    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "registeredAt")

    override fun fromJson(reader: JsonReader): CreatedUserTokenDto {
        var userId: String? = null
        var registeredAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                1 -> registeredAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registeredAt", "registered_at", reader)
            }
        }
        reader.endObject()
        return CreatedUserTokenDto(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            registeredAt = registeredAt ?: throw Util.missingProperty("registeredAt", "registered_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatedUserTokenDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("registered_at")
        dateAdapter.toJson(writer, value_.registeredAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("CreatedUserTokenDto").append(')') }
}
