/*
 * Maps SubscriptionDto to a JSON object in which purchase_token is required, while device_id,
 * user_id, appsflyer_id and advertising_id are optional. fromJson leaves an absent or null
 * optional key as null and fails only when purchase_token is missing or null. toJson passes all
 * five names to the writer in a fixed order. Two String adapters from the same Moshi instance
 * split the work: one for the required token and one typed nullable for the rest.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubscriptionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("purchase_token", "device_id",
      "user_id", "appsflyer_id", "advertising_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purchaseToken")

  /**
   * This is the same String lookup as stringAdapter; the nullable declared type is what lets the
   * four optional results be stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceId")

  override fun fromJson(reader: JsonReader): SubscriptionDto {
    var purchaseToken: String? = null
    var deviceId: String? = null
    var userId: String? = null
    var appsFlyerId: String? = null
    var advertisingId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only this key is mandatory; a JSON null for it throws rather than falling through to the
        // missing-property check.
        0 -> purchaseToken = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("purchaseToken", "purchase_token", reader)
        // An explicit null here leaves the field null, unlike purchase_token above.
        1 -> deviceId = nullableStringAdapter.fromJson(reader)
        2 -> userId = nullableStringAdapter.fromJson(reader)
        3 -> appsFlyerId = nullableStringAdapter.fromJson(reader)
        4 -> advertisingId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionDto(
        purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken",
            "purchase_token", reader),
        deviceId = deviceId,
        userId = userId,
        appsFlyerId = appsFlyerId,
        advertisingId = advertisingId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchase_token")
    stringAdapter.toJson(writer, value_.purchaseToken)
    // Null optionals are still handed to the writer; whether the key appears with null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.name("device_id")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("appsflyer_id")
    nullableStringAdapter.toJson(writer, value_.appsFlyerId)
    writer.name("advertising_id")
    nullableStringAdapter.toJson(writer, value_.advertisingId)
    writer.endObject()
  }

  /**
   * 37 = 21 for GeneratedJsonAdapter( + 15 for SubscriptionDto + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SubscriptionDto").append(')') }
}
