/*
 * Reads and writes AgentAvailabilityInfo as a JSON object with one "agentAvailable" boolean key,
 * using Moshi's streaming reader and writer. Reading walks the object's keys and keeps the boolean
 * when the key matches. Any other key is skipped along with its value. The key must be present and
 * non-null, or reading throws instead of falling back to the class's false default. Writing always
 * emits the single key and rejects a null instance.
 */
package com.salesforce.android.smi.network.internal.dto.response.agentavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgentAvailabilityInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentAvailabilityInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("agentAvailable")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "agentAvailable")

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(AgentAvailabilityInfo)".
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter").append('(').append("AgentAvailabilityInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): AgentAvailabilityInfo {
        var agentAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "agentAvailable" and -1 for any unmatched name, which sends
            // it to the else branch.
            when (reader.selectName(options)) {
                0 -> {
                    agentAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentAvailable", "agentAvailable", reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgentAvailabilityInfo(
                agentAvailable = agentAvailable ?: throw Util.missingProperty("agentAvailable", "agentAvailable", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: AgentAvailabilityInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agentAvailable")
        booleanAdapter.toJson(writer, value_.agentAvailable)
        writer.endObject()
    }
}
