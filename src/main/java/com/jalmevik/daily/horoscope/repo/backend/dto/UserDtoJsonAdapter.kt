/*
 * Converts UserDto to and from a JSON object for Moshi. fromJson matches each name against options
 * by index, fills local variables, skips unknown names, and builds the UserDto only after the
 * object is closed. toJson writes all seven names in a fixed order. Both directions hand values to
 * the two String adapters built once in the constructor, so the adapter keeps no state between
 * calls.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import strings.ObfuscatedStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RemoveExplicitTypeArguments",
    "UNCHECKED_CAST",
)
public class UserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDto>() {
    /**
     * Indices 0 to 6 here must match the branches in fromJson; reordering these names without the
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "provider",
                "userName", "createdAt", "timezone", "deletedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Used only for timezone and deletedAt, the two fields that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "timezone")

    public override fun fromJson(reader: JsonReader): UserDto {
        // Each local stays null until its name is read, which is how a missing required field is
        // detected later.
        var id: String? = null
        var email: String? = null
        var provider: String? = null
        var userName: String? = null
        var createdAt: String? = null
        var timezone: String? = null
        var deletedAt: String? = null
        reader.beginObject()
        // A name repeated in the input is read again, and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field throws at once rather than at the
                    // end.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                }
                2 -> {
                    provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
                        "provider", reader)
                }
                3 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
                        "userName", reader)
                }
                4 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                }
                // Optional fields take null as given; if absent from the input they stay null.
                5 -> timezone = nullableStringAdapter.fromJson(reader)
                6 -> deletedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-field checks run only after the whole object is consumed. Example:
        // {"id":"a","x":1} skips x, then throws for email, the first absent field in this order.
        return UserDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            timezone = timezone,
            deletedAt = deletedAt,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserDto?) {
        // A null UserDto is rejected; nulls must be handled by a wrapper before reaching this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        // Both optional names are always written, and their values go to the nullable adapter even
        // when null.
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }

    public override fun toString(): String = ObfuscatedStrings.buildString(29, "GeneratedJsonAdapter(UserDto)", "toString(...)")
}
