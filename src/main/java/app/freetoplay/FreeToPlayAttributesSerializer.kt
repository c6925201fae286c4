/*
 * Converts FreeToPlayAttributes to and from any kotlinx-serialization format by hand, one element
 * at a time, against a descriptor of eight required fields. The descriptor's element order is the
 * index contract: the branches of deserialize, the childSerializers array and the calls in
 * serialize must all use the same index for each field, or values land in the wrong slot. Decoding
 * records each field it reads in a bitmask and, after endStructure, rejects input that lacks any
 * field; encoding always writes all eight. The rewards list goes through one shared ListSerializer
 * of RewardDto.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // PluginGeneratedSerialDescriptor and throwMissingFieldException are internal to kotlinx-serialization
package app.freetoplay

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import reward.RewardDto

/**
 * The serializer of FreeToPlayAttributes (the free-to-play game's attributes in the SDUI payload),
 * in the shape the serialization plugin generates: every element is required, rewards is a list
 * of RewardDto.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object FreeToPlayAttributesSerializer : GeneratedSerializer<FreeToPlayAttributes> {
    /**
     * Built once and reused by childSerializers, deserialize and serialize.
     */
    private val rewardsSerializer = ListSerializer(RewardDto.serializer())

    /**
     * The count 8 must match the number of addElement calls; passing this lets the descriptor take
     * its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.daltenor.sdui.models.freeToPlay.FreeToPlayAttributes", this, 8).apply {
            // false marks each element as required, which matches the mask check in deserialize.
            addElement("gameUrl", false)
            addElement("gameVariant", false)
            addElement("fullScreen", false)
            addElement("createdAt", false)
            addElement("updatedAt", false)
            addElement("publishedAt", false)
            addElement("locale", false)
            addElement("rewards", false)
        }

    /**
     * Listed in element order: index 1, gameVariant, is an Int, index 2, fullScreen, is a Boolean,
     * and the others are Strings until the rewards list at 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), Int.serializer(), Boolean.serializer(), String.serializer(),
        String.serializer(), String.serializer(), String.serializer(), rewardsSerializer,
    )

    override fun deserialize(decoder: Decoder): FreeToPlayAttributes {
        // Bit n marks element n as read; all eight must be present.
        var seen = 0
        var gameUrl: String? = null
        // The starting values 0 and false never reach the result, because the mask check rejects
        // input that lacks these fields.
        var gameVariant = 0
        var fullScreen = false
        var createdAt: String? = null
        var updatedAt: String? = null
        var publishedAt: String? = null
        var locale: String? = null
        var rewards: List<RewardDto>? = null
        val composite = decoder.beginStructure(descriptor)
        // decodeElementIndex returns -1 (DECODE_DONE) once the structure has no more elements.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> { gameUrl = composite.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { gameVariant = composite.decodeIntElement(descriptor, 1); seen = seen or 2 }
                2 -> { fullScreen = composite.decodeBooleanElement(descriptor, 2); seen = seen or 4 }
                3 -> { createdAt = composite.decodeStringElement(descriptor, 3); seen = seen or 8 }
                4 -> { updatedAt = composite.decodeStringElement(descriptor, 4); seen = seen or 16 }
                5 -> { publishedAt = composite.decodeStringElement(descriptor, 5); seen = seen or 32 }
                6 -> { locale = composite.decodeStringElement(descriptor, 6); seen = seen or 64 }
                // Passes the current rewards as the previous value to decodeSerializableElement.
                7 -> { rewards = composite.decodeSerializableElement(descriptor, 7, rewardsSerializer, rewards); seen = seen or 128 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For example, if locale is absent, seen is 255 - 64 = 191, and the masks that differ show
        // which field is missing.
        if (seen != 255) throwMissingFieldException(seen, 255, descriptor)
        // The nullable locals are passed as they were read; the mask check above means each one
        // was set.
        return FreeToPlayAttributes(gameUrl, gameVariant, fullScreen, createdAt, updatedAt, publishedAt, locale, rewards)
    }

    override fun serialize(encoder: Encoder, value: FreeToPlayAttributes) {
        val composite = encoder.beginStructure(descriptor)
        // Every field is written in index order, and none is skipped, even when it holds a
        // default-looking value.
        composite.encodeStringElement(descriptor, 0, value.gameUrl)
        composite.encodeIntElement(descriptor, 1, value.gameVariant)
        composite.encodeBooleanElement(descriptor, 2, value.fullScreen)
        composite.encodeStringElement(descriptor, 3, value.createdAt)
        composite.encodeStringElement(descriptor, 4, value.updatedAt)
        composite.encodeStringElement(descriptor, 5, value.publishedAt)
        composite.encodeStringElement(descriptor, 6, value.locale)
        @Suppress("UNCHECKED_CAST")
        composite.encodeSerializableElement(descriptor, 7, rewardsSerializer, value.rewards as List<RewardDto>)
        composite.endStructure(descriptor)
    }
}
