/*
 * Converts BusinessHours to and from a JSON object holding "startTime" and "endTime" longs through
 * Moshi. Reading loops over the object's keys and maps each name to an index in the options list.
 * It keeps the matching long and skips any other name together with its value. Both keys are
 * required and must be non-null, and the range is built only after the closing brace is consumed.
 * Writing always emits both keys in the same order and rejects a null instance.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BusinessHoursJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessHours>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "startTime")

    /**
     * 35 is the exact length of "GeneratedJsonAdapter(BusinessHours)".
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter").append('(').append("BusinessHours").append(')')
        }

    override fun fromJson(reader: JsonReader): BusinessHours {
        var startTime: Long? = null
        var endTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "startTime" and 1 is "endTime", following the order passed to Options.of,
            // while an unmatched name yields -1.
            when (reader.selectName(options)) {
                0 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                }
                1 -> {
                    endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BusinessHours(
                startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: BusinessHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }
}
