/*
 * Hand-written kotlinx.serialization serializer for MultipleWebViewsConfig with four optional
 * fields. deserialize accepts the fields in any order and records which ones were present in a bit
 * mask. It passes that mask to MultipleWebViewsConfig's constructor together with the values read.
 * serialize writes a field only when it differs from its default, or when the format asks for
 * defaults. The two list serializers come from MultipleWebViewsConfig.childSerializers and are
 * read through .value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.webview

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MultipleWebViewsConfigSerializer : GeneratedSerializer<MultipleWebViewsConfig> {

    /**
     * All four elements are marked optional, so a missing key is not an error. Their order fixes
     * the indexes 0 to 3 used below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.daltenor.coreManager.webView.multiples.MultipleWebViewsConfig", this, 4
        ).apply {
            addElement("webviews", true)
            addElement("recycledPriorities", true)
            addElement("appVersion", true)
            addElement("isEnabled", true)
        }

    override fun childSerializers(
    ): Array<KSerializer<*>> {
        val serializers = MultipleWebViewsConfig.childSerializers
        // The order must match the descriptor's elements.
        return arrayOf(serializers[0].value, serializers[1].value, String.serializer(), Boolean.serializer())
    }

    override fun deserialize(
        decoder: Decoder
    ): MultipleWebViewsConfig {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = MultipleWebViewsConfig.childSerializers
        var reading = true

        // Fields that never appear keep these values, and the mask records that they were absent.
        var webviews = null as List<WebviewItem>?
        var priors = null as List<SectionType>?
        var appVersion = null as String?
        var isEnabled = false
        // The bits are webviews 1, recycledPriorities 2, appVersion 4 and isEnabled 8. Example:
        // input with only webviews and isEnabled gives 1 or 8 = 9.
        var seenMask = 0

        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    reading = false
                }

                0 -> {
                    // The current value is passed as previousValue, so a repeated key is decoded
                    // with the earlier value available.
                    webviews = composite.decodeSerializableElement(
                        descriptor, 0,
                        serializers[0].value as KSerializer<List<WebviewItem>?>,
                        webviews
                    )
                    seenMask = seenMask or 1
                }

                1 -> {
                    priors = composite.decodeSerializableElement(
                        descriptor, 1,
                        serializers[1].value as KSerializer<List<SectionType>?>,
                        priors
                    )
                    seenMask = seenMask or 2
                }

                2 -> {
                    appVersion = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    isEnabled = composite.decodeBooleanElement(descriptor, 3)
                    seenMask = seenMask or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must follow the loop and come before the config is built.
        composite.endStructure(descriptor)

        return MultipleWebViewsConfig(
            seenMask, webviews, priors,
            appVersion, isEnabled
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: MultipleWebViewsConfig
    ) {
        val isEnabled = value.isEnabled
        val version = value.appVersion
        val priors = value.recycledPriorities
        val webviews = value.webviews
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = MultipleWebViewsConfig.childSerializers

        // Example: an empty webviews list is omitted unless the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || webviews != emptyList<WebviewItem>()) {
            composite.encodeSerializableElement(
                descriptor, 0,
                serializers[0].value as KSerializer<List<WebviewItem>>,
                webviews
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || priors != emptyList<SectionType>()) {
            composite.encodeSerializableElement(
                descriptor, 1,
                serializers[1].value as KSerializer<List<SectionType>>,
                priors
            )
        }

        // The default for appVersion is the empty string.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || version != "") {
            composite.encodeStringElement(descriptor, 2, version)
        }

        // The default of isEnabled depends on whether any webviews are configured
        if (composite.shouldEncodeElementDefault(descriptor, 3) || isEnabled != webviews.isNotEmpty()) {
            // Example: with two webviews and isEnabled true, the field is left out. With no
            // webviews and isEnabled true, it is written.
            composite.encodeBooleanElement(descriptor, 3, isEnabled)
        }

        composite.endStructure(descriptor)
    }
}
