/*
 * Serializes SubscriptionEntity as a JSON object with required keys period_type, subscription_id
 * and purchase_date. fromJson matches names against the options table and stores each value in a
 * nullable local, discarding unknown keys. After endObject it builds the entity or throws for the
 * first absent key. toJson writes the same three keys in table order. Both text fields share one
 * String adapter, and the date uses the Date adapter held by the supplied Moshi.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class SubscriptionEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("period_type", "subscription_id",
      "purchase_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "periodType")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "purchaseDate")

  override fun fromJson(reader: JsonReader): SubscriptionEntity {
    var periodType: String? = null
    var subscriptionId: String? = null
    var purchaseDate: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> periodType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodType",
            "period_type", reader)
        // subscription_id reuses stringAdapter; a null here throws a JsonDataException naming
        // subscriptionId and the JSON key.
        1 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId",
            "subscription_id", reader)
        2 -> purchaseDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseDate",
            "purchase_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here in parameter order: period_type first, then subscription_id,
    // then purchase_date.
    return SubscriptionEntity(
        periodType = periodType ?: throw Util.missingProperty("periodType", "period_type", reader),
        subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
            "subscription_id", reader),
        purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchase_date",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period_type")
    stringAdapter.toJson(writer, value_.periodType)
    writer.name("subscription_id")
    stringAdapter.toJson(writer, value_.subscriptionId)
    writer.name("purchase_date")
    dateAdapter.toJson(writer, value_.purchaseDate)
    writer.endObject()
  }

  /**
   * 40 matches GeneratedJsonAdapter(SubscriptionEntity) exactly: 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubscriptionEntity").append(')') }
}
