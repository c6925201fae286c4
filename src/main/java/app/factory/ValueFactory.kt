/*
 * Supplies a value chosen by an integer kind. Kinds 2 to 4 give a serializer that maps one fixed
 * object destination to an empty structure and back. Kind 5 throws on purpose, as the default of a
 * navigation local that nobody provided, and any other kind throws as well. ObjectKeySerializer
 * keeps the single instance it returns, so decoding never creates a new object, and the serial
 * name passed in becomes the descriptor's name.
 */
package app.factory

import app.nav.OptionsDestinationObject
import app.nav.OptionsObject
import app.nav.TranscriptViewerObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Builds, by [kind], the serializer of one of the chat's object destinations (kinds 2 to 4: the
 * lazy serializer of OptionsDestinationObject, OptionsObject and TranscriptViewerObject), or the
 * default of the chat's navigation composition local (kind 5).
 */
class ValueFactory(private val kind: Int) : () -> Any {
    /**
     * Each call builds a new serializer object; for example, kind 3 yields one whose deserialize
     * returns OptionsObject.INSTANCE.
     */
    override fun invoke(): Any = when (kind) {
        2 -> ObjectKeySerializer("com.salesforce.android.smi.ui.navigation.SMIDestination.OptionsDestination", OptionsDestinationObject.INSTANCE)
        3 -> ObjectKeySerializer("com.salesforce.android.smi.ui.navigation.SMIDestination.Options", OptionsObject.INSTANCE)
        4 -> ObjectKeySerializer("com.salesforce.android.smi.ui.navigation.SMIDestination.TranscriptViewer", TranscriptViewerObject.INSTANCE)
        // The default of Navigation.local: reading it where no navigation was provided is an error.
        5 -> throw IllegalStateException("No chat navigation provided")
        else -> throw IllegalArgumentException("No value for kind $kind")
    }
}

/** A singleton written as an empty structure and read back as the same instance. */
private class ObjectKeySerializer<T : Any>(serialName: String, private val instance: T) : KSerializer<T> {
    /**
     * A class descriptor with no elements, so every format sees an object with no fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName)

    override fun serialize(encoder: Encoder, value: T) {
        // Nothing is written between begin and end; in JSON this comes out as {}.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val input = decoder.beginStructure(descriptor)
        // Reads until DECODE_DONE; any element index at all is rejected, because the descriptor
        // declares none.
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            throw IllegalArgumentException("Unexpected element $index in ${descriptor.serialName}")
        }
        input.endStructure(descriptor)
        // Returns the held singleton, so the decoded value is the very same object, not a copy.
        return instance
    }
}
