/*
 * Reads and writes ProfileResponse as a structure with one required element, data, which holds a
 * ProfileDTO. The descriptor, the child serializer list and both directions must agree on index 0.
 * Decoding records whether that index arrived and fails when it did not. The file-level
 * suppression lets the code reach internal kotlinx.serialization members such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProfileResponseSerializer : GeneratedSerializer<ProfileResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.daltenor.betkingBuilder.data.models.ProfileResponse", this, 1
    ).apply {
        // false marks the element as not optional, which makes its absence an error when decoding.
        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ProfileDTO.serializer()
    )

    override fun deserialize(decoder: Decoder): ProfileResponse {
        val dec = decoder.beginStructure(descriptor)
        var data: ProfileDTO? = null
        var seen = 0
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // The current data is handed over as the previous value in case the key
                    // appears more than once.
                    data = dec.decodeSerializableElement(descriptor, 0, ProfileDTO.serializer(), data)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The "data" element is required.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // Reaching this line means seen is 1, so index 0 was decoded and data holds what that call
        // returned.
        return ProfileResponse(data!!)
    }

    override fun serialize(encoder: Encoder, value: ProfileResponse) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, ProfileDTO.serializer(), value.data)
        enc.endStructure(descriptor)
    }
}
