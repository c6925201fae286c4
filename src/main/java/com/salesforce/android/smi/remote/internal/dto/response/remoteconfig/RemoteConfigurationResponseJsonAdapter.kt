/*
 * Reads and writes RemoteConfigurationResponse as a JSON object with the keys telreTorConfig and
 * timestamp, handing each value to an adapter obtained from Moshi. fromJson gathers both fields in
 * any order, then calls the constructor, which applies the timestamp and the form patching. toJson
 * writes the stored configuration and timestamp back out.
 */
package com.salesforce.android.smi.remote.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

import ll.JsonAdapter
import ll.JsonReader
import ll.JsonWriter
import ll.Moshi

import nl.Util

class RemoteConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigurationResponse>() {
    /**
     * The order of the names here fixes the branch numbers in fromJson: 0 is telreTorConfig and 1
     * is timestamp.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("telreTorConfig", "timestamp")
    private val remoteConfigurationAdapter: JsonAdapter<RemoteConfiguration> = moshi.adapter(RemoteConfiguration::class.java, emptySet(), "telreTorConfig")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): RemoteConfigurationResponse {
        var telreTorConfig: RemoteConfiguration? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options, so extra keys are skipped
            // rather than rejected.
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once. A key that is absent fails
                // only after the object is closed, through missingProperty.
                0 -> telreTorConfig = remoteConfigurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("telreTorConfig", "telreTorConfig", reader)
                1 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins, because each read overwrites the local
        // variable.
        return RemoteConfigurationResponse(
            telreTorConfig = telreTorConfig ?: throw Util.missingProperty("telreTorConfig", "telreTorConfig", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfigurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("telreTorConfig")
        // This writes the configuration as stored after construction, already carrying the
        // timestamp and the field patches, so reading it back applies them again.
        remoteConfigurationAdapter.toJson(writer, value_.telreTorConfig)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RemoteConfigurationResponse").append(')')
    }
}
