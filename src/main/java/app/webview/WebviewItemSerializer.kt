/*
 * Hand-written serializer for WebviewItem with one optional string element, "flow". deserialize
 * reads elements until the decoder reports the end and records the ones it has seen in a bitmask
 * that goes to WebviewItem's constructor. serialize leaves flow out when it is empty, unless the
 * encoder asks for default values to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.webview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WebviewItemSerializer : GeneratedSerializer<WebviewItem> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.daltenor.coreManager.webView.multiples.WebviewItem",
        WebviewItemSerializer,
        1
    ).apply {
        // true marks flow as optional, so input without it is accepted.
        addElement("flow", true)
    }

    override fun deserialize(decoder: Decoder): WebviewItem {
        val descriptor = WebviewItemSerializer.descriptor
        var flow: String? = null
        return decoder.beginStructure(descriptor).run {
            var loop = true
            var index = 0
            while (loop) {
                // -1 is the decoder's end-of-structure signal; any index other than 0 is rejected.
                when (val i = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        flow = decodeStringElement(descriptor, 0)
                        // Bit 0 records that flow was read: {"flow":"x"} gives 1, and an empty
                        // object gives 0.
                        index = index or 1
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
            // Called after the loop so the decoder can close the object it opened.
            endStructure(descriptor)
            // The seen-fields mask lets the constructor fill in the default when "flow" is absent
            return@run WebviewItem(index, flow)
        }
    }

    override fun serialize(encoder: Encoder, value: WebviewItem) {
        val descriptor = WebviewItemSerializer.descriptor
        encoder.beginStructure(descriptor).run {
            // True when the format is set to encode default values, for example Json's
            // encodeDefaults.
            val defaultEncoding = shouldEncodeElementDefault(descriptor, 0)
            if (defaultEncoding or (value.flow != "")) {
                encodeStringElement(descriptor, 0, value.flow)
            }
            endStructure(descriptor)
        }
    }

    /**
     * One serializer per descriptor element, in index order; flow is a plain String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer()
        )
    }
}
