package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Date

// Only null dates can be written; reading a value or writing a non-null date throws.
class DateJsonAdapter : JsonAdapter<Date>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        // nextString rejects a JSON null, so even a null date read here fails.
        reader.nextString()
        throw NullPointerException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value != null) {
            throw NullPointerException()
        }
        writer.nullValue()
    }
}
