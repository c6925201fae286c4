/*
 * Serializes ValidationResponse by hand with kotlinx.serialization. Encoding writes its one
 * boolean at index 0. Decoding loops over element indexes, notes each one read in a bit mask, and
 * passes the mask with the value to ValidationResponse's mask constructor.
 */
package app.config.factory

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.SerializationException

/**
 * The serializer of ValidationResponse (the Java class's generated `$serializer`, named so by its
 * callers): one required element, isValidated. A payload without it fails through
 * ValidationResponse's mask constructor; unknown indexes throw.
 */
object JsonUtils : KSerializer<ValidationResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("app.config.factory.ValidationResponse") {
            // Index 0 and the key isValidated tie the descriptor to both methods below.
            element<Boolean>("isValidated")
        }

    override fun serialize(encoder: Encoder, value: ValidationResponse) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.isValidated)
        }
    }

    override fun deserialize(decoder: Decoder): ValidationResponse =
        decoder.decodeStructure(descriptor) {
            // Bit 0 marks isValidated as read: {"isValidated":true} ends with seen 1 and true, and
            // {} ends with seen 0 and the default false.
            var seen = 0
            var isValidated = false
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop; any index but 0 throws.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        isValidated = decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            ValidationResponse(seen, isValidated)
        }
}
