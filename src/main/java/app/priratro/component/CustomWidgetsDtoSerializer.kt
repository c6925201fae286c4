/*
 * Serializes and deserializes CustomWidgetsDto as a two-element structure with nullable lists,
 * actions and customWidgets. Element serializers are read lazily from CustomWidgetsDto.serializers
 * at slots 0 and 1, which must follow the descriptor's element order. serialize hands both values
 * to the encoder in that order. deserialize accepts elements in whatever order the decoder yields
 * them and records which ones it saw in a bit mask. That mask is passed to the CustomWidgetsDto
 * constructor with the decoded values.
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
object CustomWidgetsDtoSerializer : GeneratedSerializer<CustomWidgetsDto> {
    /**
     * The element count of 2 must equal the number of addElement calls, because decoders report
     * elements by these indexes. Passing false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.daltenor.sdui.models.component.ComponentData.CustomWidgetsDto", this, 2).apply {
        addElement("actions", false)
        addElement("customWidgets", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each element serializer is wrapped in nullable so that a JSON null decodes to a null
        // list. The !! throws if either slot is empty.
        val kSerializerArr: Array<Lazy<KSerializer<*>>?> = CustomWidgetsDto.serializers
        return arrayOf(
            (kSerializerArr[0]!!.value as KSerializer<Any>).nullable,
            (kSerializerArr[1]!!.value as KSerializer<Any>).nullable
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: CustomWidgetsDto,
    ) = with(value) {
        val composite = encoder.beginStructure(descriptor)
        val kSerializerArr: Array<Lazy<KSerializer<*>>?> = CustomWidgetsDto.serializers
        composite.encodeNullableSerializableElement(descriptor, 0, kSerializerArr[0]!!.value as KSerializer<List<ActionDto>>, actions)
        composite.encodeNullableSerializableElement(descriptor, 1, kSerializerArr[1]!!.value as KSerializer<List<CustomWidgetDto>>, customWidgets)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CustomWidgetsDto = with(decoder) {
        val composite = decoder.beginStructure(descriptor)
        val kSerializerArr: Array<Lazy<KSerializer<*>>?> = CustomWidgetsDto.serializers
        var actions: List<ActionDto>? = null 
        var customWidgets: List<CustomWidgetDto>? = null 
        // Bit 1 marks actions and bit 2 marks customWidgets. Input holding only customWidgets
        // gives 2, and input holding both gives 3.
        var bitMask0 = 0
        var endOfInput = false
        while(!endOfInput) {
            // An index of -1 means the structure is finished. Any index other than 0, 1 or -1
            // throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when(index) {
                -1 -> endOfInput = true
                0 -> {
                    // The current value is passed as the previous one, so a repeated key is
                    // decoded with the earlier result available to the decoder.
                    actions = composite.decodeNullableSerializableElement(descriptor, 0, kSerializerArr[0]!!.value as KSerializer<List<ActionDto>?>, actions)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    customWidgets = composite.decodeNullableSerializableElement(descriptor, 1, kSerializerArr[1]!!.value as KSerializer<List<CustomWidgetDto>?>, customWidgets)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return CustomWidgetsDto(bitMask0, actions, customWidgets)
    }
}
