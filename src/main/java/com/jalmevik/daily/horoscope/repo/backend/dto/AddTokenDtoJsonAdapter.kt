/*
 * Turns AddTokenDto to and from a JSON object with keys token, platform and service, all required
 * non-null strings. fromJson walks the object once, matching each key by its position in options
 * and collecting values in local variables. It builds the DTO only after endObject, so a missing
 * key is reported there rather than mid-read. toJson writes the three keys in a fixed order.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddTokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddTokenDto>() {
  /**
   * Positions here are the indices selectName returns: "platform" gives 1, and an unlisted key
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "platform", "service")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "token")

  override fun fromJson(reader: JsonReader): AddTokenDto {
    var token: String? = null
    var platform: String? = null
    var service: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins; a JSON null throws at
        // once.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        2 -> service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service",
            "service", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an empty object fails on token first.
    return AddTokenDto(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        service = service ?: throw Util.missingProperty("service", "service", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddTokenDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("service")
    stringAdapter.toJson(writer, value_.service)
    writer.endObject()
  }

  /**
   * Capacity 33 is exactly the length of the appended text.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(AddTokenDto)")
  }
}
