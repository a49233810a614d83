/*
 * Converts PurchaseEntity to and from a JSON object keyed product_identifier and purchase_date.
 * fromJson accepts the keys in any order, skips unknown ones, and builds the entity only after the
 * object is closed. toJson writes both keys in a fixed order. Values go through String and Date
 * adapters taken from the supplied Moshi at construction, so the date format is whatever Date
 * adapter that instance holds.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class PurchaseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseEntity>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_identifier",
      "purchase_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productIdentifier")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "purchaseDate")

  override fun fromJson(reader: JsonReader): PurchaseEntity {
    var productIdentifier: String? = null
    var purchaseDate: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, while an explicit JSON null
      // throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> productIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productIdentifier",
            "product_identifier", reader)
        1 -> purchaseDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseDate",
            "purchase_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, and the constructor arguments then throw; for
    // example, an object holding only product_identifier fails on purchaseDate.
    return PurchaseEntity(
        productIdentifier = productIdentifier ?: throw Util.missingProperty("productIdentifier",
            "product_identifier", reader),
        purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchase_date",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_identifier")
    stringAdapter.toJson(writer, value_.productIdentifier)
    writer.name("purchase_date")
    dateAdapter.toJson(writer, value_.purchaseDate)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact length of GeneratedJsonAdapter(PurchaseEntity): 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PurchaseEntity").append(')') }
}
