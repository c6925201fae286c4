/*
 * Serializer reads and writes ValidationDataDTO as a structure with a single boolean element,
 * isValidated. deserialize loops over decodeElementIndex until it returns -1 and records each
 * element that arrives as a bit in a mask. It then passes that mask to the DTO constructor
 * together with the value. serialize always writes the one element. Companion.serializer returns
 * this same object, and instance exposes it to Java as a static field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.validation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * ValidationDataDTO's serializer (the plugin-generated `$serializer`): one required element,
 * isValidated (index 0, seen bit 0); the DTO constructor reports it missing. The original serial
 * name isn't known; the class name is used.
 */
@OptIn(InternalSerializationApi::class)
object Serializer : GeneratedSerializer<ValidationDataDTO> {
    @JvmField
    val instance: Serializer = this

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ValidationDataDTO", this, 1
    ).apply {
        // The second argument false marks isValidated as not optional in the descriptor.
        addElement("isValidated", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): ValidationDataDTO {
        val dec = decoder.beginStructure(descriptor)
        // seen starts at 0, so a body without isValidated reaches the constructor with mask 0 and
        // isValidated false.
        var seen = 0
        var isValidated = false
        while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { isValidated = dec.decodeBooleanElement(descriptor, 0); seen = seen or 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return ValidationDataDTO(seen, isValidated)
    }

    override fun serialize(encoder: Encoder, value: ValidationDataDTO) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeBooleanElement(descriptor, 0, value.isValidated)
        enc.endStructure(descriptor)
    }
}

/** ValidationDataDTO.Companion: serializer() returns the shared Serializer. */
class Companion {
    fun serializer(): KSerializer<ValidationDataDTO> = Serializer
}
