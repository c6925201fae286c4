/*
 * Encodes and decodes Form by hand as a structure with a single optional, nullable entryId
 * element, stored under a fixed serial name. The file-level suppression lets it use the library's
 * internal descriptor and serializer types. Both directions open a structure, handle element 0 and
 * then close the structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FormSerializer : GeneratedSerializer<Form> {
    /**
     * Marking entryId optional lets decoders accept input that omits it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.salesforce.android.smi.ui.navigation.SMIDestination.Form", this, 1).apply {
            addElement("entryId", isOptional = true)
        }

    /**
     * Array order must match descriptor indices; the nullable wrapper permits a null entryId.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): Form {
        val descriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Stays null when the field is absent, so empty input yields Form(null).
        var entryId: String? = null
        var loop = true
        while (loop) {
            // Reads until DECODE_DONE; any index other than 0 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> entryId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), entryId)
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure before the Form is built.
        input.endStructure(descriptor)
        return Form(entryId)
    }

    override fun serialize(encoder: Encoder, value: Form) {
        val descriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Example: Form(null) writes no field unless the format encodes defaults; Form("x") always
        // writes entryId.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.entryId != null)
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.entryId)
        output.endStructure(descriptor)
    }
}
