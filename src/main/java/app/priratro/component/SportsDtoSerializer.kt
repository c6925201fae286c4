/*
 * Serializes and deserializes SportsDto as a structure with two nullable list elements, actions
 * and sportsBets. Slots 0 and 1 of SportsDto.serializers supply the element serializers, and their
 * order must match the descriptor. Encoding writes actions and then sportsBets. Decoding loops
 * until the decoder reports the end, then builds SportsDto from a presence bit mask and the two
 * values, either of which may still be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class) // PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx-serialization
package app.priratro.component

import actions.ActionDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@Suppress("UNCHECKED_CAST")
object SportsDtoSerializer : GeneratedSerializer<SportsDto> {
    /**
     * The count of 2 in the constructor must match the two addElement calls. These indexes are the
     * ones decodeElementIndex returns.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.daltenor.sdui.models.component.ComponentData.SportsDto", this, 2).apply {
        addElement("actions", false)
        addElement("sportsBets", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Looking the serializers up lazily defers building them until first use. The !! throws if
        // a slot holds null.
        val kSerializerArr: Array<Lazy<KSerializer<*>>?> = SportsDto.serializers
        return arrayOf(
            (kSerializerArr[0]!!.value as KSerializer<Any>).nullable,
            (kSerializerArr[1]!!.value as KSerializer<Any>).nullable
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SportsDto,
    ) = with(value) {
        val composite = encoder.beginStructure(descriptor)
        val kSerializerArr: Array<Lazy<KSerializer<*>>?> = SportsDto.serializers
        composite.encodeNullableSerializableElement(descriptor, 0, kSerializerArr[0]!!.value as KSerializer<List<ActionDto>>, actions)
        composite.encodeNullableSerializableElement(descriptor, 1, kSerializerArr[1]!!.value as KSerializer<List<SportsBetDto>>, sportsBets)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SportsDto = with(decoder) {
        val composite = decoder.beginStructure(descriptor)
        val kSerializerArr: Array<Lazy<KSerializer<*>>?> = SportsDto.serializers
        var actions: List<ActionDto>? = null 
        var sportsBets: List<SportsBetDto>? = null 
        // Actions sets bit 1 and sportsBets sets bit 2. Input with only actions yields a mask of
        // 1.
        var bitMask0 = 0
        var endOfInput = false
        while(!endOfInput) {
            // A return of -1 ends the loop. Indexes outside 0 and 1 throw UnknownFieldException
            // rather than being skipped.
            val index = composite.decodeElementIndex(descriptor)
            when(index) {
                -1 -> endOfInput = true
                0 -> {
                    actions = composite.decodeNullableSerializableElement(descriptor, 0, kSerializerArr[0]!!.value as KSerializer<List<ActionDto>?>, actions)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // The existing value is supplied as the previous value, which a decoder may
                    // use if the key appears twice.
                    sportsBets = composite.decodeNullableSerializableElement(descriptor, 1, kSerializerArr[1]!!.value as KSerializer<List<SportsBetDto>?>, sportsBets)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return SportsDto(bitMask0, actions, sportsBets)
    }
}
