/*
 * Converts between CreatedSubscriptionDto and a JSON object with six snake_case string keys, using
 * Moshi. fromJson walks the object once: it matches each key to an index in the options table,
 * stores each value in a local nullable variable, and builds the DTO only after endObject. toJson
 * writes the same six keys in a fixed order. One string adapter serves every field. Reading fails
 * with an exception built by Util when a required key is absent or holds JSON null.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatedSubscriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedSubscriptionDto>() {
    /**
     * Key order here fixes the indices that fromJson matches: purchase_token is 0 and created_at
     * is 5. Reordering these strings without changing the when branches would put values into the
     * wrong fields.
     */
    private val options = JsonReader.Options.of(
        "purchase_token",
        "device_id",
        "user_id",
        "appsflyer_id",
        "advertising_id",
        "created_at"
    )
    /**
     * One String adapter is reused for all six properties, because each is a non-null String.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "purchaseToken")

    override fun fromJson(reader: JsonReader): CreatedSubscriptionDto {
        var purchaseToken: String? = null
        var deviceId: String? = null
        var userId: String? = null
        var appsFlyerId: String? = null
        var advertisingId: String? = null
        var createdAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1. An unknown key, such as an extra
            // server field, is skipped together with its value so that reading can continue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null value fails at once instead of counting
                // as absent. If a key repeats, the later value overwrites the earlier one.
                0 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseToken", "purchase_token", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                3 -> appsFlyerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appsFlyerId", "appsflyer_id", reader)
                4 -> advertisingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advertisingId", "advertising_id", reader)
                5 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, and the first missing one in this argument
        // order raises a missing-property error. For example, an object that lacks only created_at
        // fails on createdAt.
        return CreatedSubscriptionDto(
            purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchase_token", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            appsFlyerId = appsFlyerId ?: throw Util.missingProperty("appsFlyerId", "appsflyer_id", reader),
            advertisingId = advertisingId ?: throw Util.missingProperty("advertisingId", "advertising_id", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatedSubscriptionDto?) {
        // A null DTO is rejected here; a caller that needs JSON null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same order as the options list, so a round trip through toJson
        // and then fromJson gives back equal field values.
        writer.name("purchase_token")
        stringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("appsflyer_id")
        stringAdapter.toJson(writer, value_.appsFlyerId)
        writer.name("advertising_id")
        stringAdapter.toJson(writer, value_.advertisingId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    /**
     * The capacity 44 equals the built string's length: 21 for the prefix, 22 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("CreatedSubscriptionDto").append(')') }
}
