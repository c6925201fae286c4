/*
 * Converts OddsItemDto to and from any kotlinx-serialization format as a structure of 31 named,
 * nullable, optional elements. The descriptor fixes each element's name and index.
 * childSerializers, serialize and deserialize all address elements by those same indices, so the
 * four lists must stay in step. serialize writes a field only when it is non-null or the format
 * asks for defaults. deserialize collects elements, in whatever order the decoder reports them,
 * into nullable locals and then builds the DTO in one constructor call, so absent elements come
 * back as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx-serialization
package bravovia.coupon

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Opting in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the library's internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object OddsItemDtoSerializer : GeneratedSerializer<OddsItemDto> {
    /**
     * The last argument, 31, is the element count and must equal the number of addElement calls
     * below. Passing this object lets the descriptor read element descriptors from
     * childSerializers. Elements take indices 0 to 30 in the order they are added, and formats see
     * the serial name string as this type's name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.daltenor.sdui.models.sportsWithRegistered.bravovia.CouponDataDto.OddsItemDto", this, 31).apply {
            // Marking every element optional lets decoding succeed when a key is missing; each
            // such field then keeps its null initial value in deserialize.
            addElement("IDGroup", isOptional = true)
            addElement("IDSelectionType", isOptional = true)
            addElement("IDSport", isOptional = true)
            addElement("allowFixed", isOptional = true)
            addElement("compatibilityLevel", isOptional = true)
            addElement("confirmedOddValue", isOptional = true)
            addElement("eventCategory", isOptional = true)
            addElement("eventDate", isOptional = true)
            addElement("eventId", isOptional = true)
            addElement("eventName", isOptional = true)
            addElement("fixed", isOptional = true)
            addElement("gamePlay", isOptional = true)
            addElement("gamePlayDescription", isOptional = true)
            addElement("marketId", isOptional = true)
            addElement("marketName", isOptional = true)
            addElement("marketTypeId", isOptional = true)
            addElement("matchId", isOptional = true)
            addElement("matchName", isOptional = true)
            // Element names are the keys that are written and read; for example oddValue is index
            // 18 and travels as a Double. Renaming an entry here changes the wire key without
            // touching the Kotlin property.
            addElement("oddValue", isOptional = true)
            addElement("providerEventId", isOptional = true)
            addElement("selectionId", isOptional = true)
            addElement("selectionName", isOptional = true)
            addElement("smartCode", isOptional = true)
            addElement("specialValue", isOptional = true)
            addElement("sportName", isOptional = true)
            addElement("tournamentId", isOptional = true)
            addElement("tournamentName", isOptional = true)
            addElement("unboostedOddValue", isOptional = true)
            // The last three elements, indices 28 to 30, mix types: selectionKMId and marketKMId
            // are Long while matchKMId is Int, and every list below repeats that split.
            addElement("selectionKMId", isOptional = true)
            addElement("marketKMId", isOptional = true)
            addElement("matchKMId", isOptional = true)
        }

    // Every element is nullable, in descriptor order.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Boolean.serializer().nullable,
        Int.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Long.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        Int.serializer().nullable,
        Long.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        Long.serializer().nullable,
        Long.serializer().nullable,
        Int.serializer().nullable
    )

    /**
     * Walks the properties in descriptor order and writes each one through the same per-index
     * serializer that childSerializers declares for it.
     */
    override fun serialize(encoder: Encoder, value: OddsItemDto) {
        // encodeStructure opens the structure with this descriptor, runs the block and then ends
        // the structure, so every element write must happen inside it.
        encoder.encodeStructure(descriptor) {
            // A null field is skipped unless the format asks to encode defaults for this index.
            // For example, with Json default encoding off, a value holding only oddValue = 1.85
            // becomes {"oddValue":1.85}. With default encoding on, each null field is passed to
            // the encoder as a null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.IDGroup != null) {
                // The non-null Int serializer is passed because encodeNullableSerializableElement
                // deals with a null value itself. Here that only happens when the default check
                // above was true.
                encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.IDGroup)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.IDSelectionType != null) {
                encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.IDSelectionType)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.IDSport != null) {
                encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.IDSport)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.allowFixed != null) {
                encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.allowFixed)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.compatibilityLevel != null) {
                encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.compatibilityLevel)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.confirmedOddValue != null) {
                encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.confirmedOddValue)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.eventCategory != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.eventCategory)
            }
            // eventDate is kept as a plain String, so no date parsing or format check happens in
            // either direction.
            if (shouldEncodeElementDefault(descriptor, 7) || value.eventDate != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.eventDate)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.eventId != null) {
                encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.eventId)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.eventName != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.eventName)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.fixed != null) {
                encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.fixed)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.gamePlay != null) {
                encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.gamePlay)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.gamePlayDescription != null) {
                encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.gamePlayDescription)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.marketId != null) {
                // marketId uses the Long serializer at index 13, matching childSerializers. If a
                // type changes here but not there and in deserialize, the descriptor and the
                // written data disagree.
                encodeNullableSerializableElement(descriptor, 13, Long.serializer(), value.marketId)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.marketName != null) {
                encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.marketName)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.marketTypeId != null) {
                encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.marketTypeId)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.matchId != null) {
                encodeNullableSerializableElement(descriptor, 16, Long.serializer(), value.matchId)
            }
            if (shouldEncodeElementDefault(descriptor, 17) || value.matchName != null) {
                encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.matchName)
            }
            if (shouldEncodeElementDefault(descriptor, 18) || value.oddValue != null) {
                encodeNullableSerializableElement(descriptor, 18, Double.serializer(), value.oddValue)
            }
            if (shouldEncodeElementDefault(descriptor, 19) || value.providerEventId != null) {
                encodeNullableSerializableElement(descriptor, 19, Int.serializer(), value.providerEventId)
            }
            if (shouldEncodeElementDefault(descriptor, 20) || value.selectionId != null) {
                encodeNullableSerializableElement(descriptor, 20, Long.serializer(), value.selectionId)
            }
            if (shouldEncodeElementDefault(descriptor, 21) || value.selectionName != null) {
                encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.selectionName)
            }
            if (shouldEncodeElementDefault(descriptor, 22) || value.smartCode != null) {
                encodeNullableSerializableElement(descriptor, 22, Int.serializer(), value.smartCode)
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value.specialValue != null) {
                encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.specialValue)
            }
            if (shouldEncodeElementDefault(descriptor, 24) || value.sportName != null) {
                encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.sportName)
            }
            if (shouldEncodeElementDefault(descriptor, 25) || value.tournamentId != null) {
                encodeNullableSerializableElement(descriptor, 25, Int.serializer(), value.tournamentId)
            }
            if (shouldEncodeElementDefault(descriptor, 26) || value.tournamentName != null) {
                encodeNullableSerializableElement(descriptor, 26, String.serializer(), value.tournamentName)
            }
            if (shouldEncodeElementDefault(descriptor, 27) || value.unboostedOddValue != null) {
                // unboostedOddValue is written independently of oddValue at index 18; nothing here
                // compares the two or derives one from the other.
                encodeNullableSerializableElement(descriptor, 27, Double.serializer(), value.unboostedOddValue)
            }
            if (shouldEncodeElementDefault(descriptor, 28) || value.selectionKMId != null) {
                encodeNullableSerializableElement(descriptor, 28, Long.serializer(), value.selectionKMId)
            }
            if (shouldEncodeElementDefault(descriptor, 29) || value.marketKMId != null) {
                encodeNullableSerializableElement(descriptor, 29, Long.serializer(), value.marketKMId)
            }
            if (shouldEncodeElementDefault(descriptor, 30) || value.matchKMId != null) {
                // matchKMId goes through the Int serializer, so it is limited to the Int range,
                // while selectionKMId and marketKMId above use Long.
                encodeNullableSerializableElement(descriptor, 30, Int.serializer(), value.matchKMId)
            }
        }
    }

    /**
     * Reads elements until the decoder signals the end, then builds the DTO from whatever was
     * found.
     */
    override fun deserialize(decoder: Decoder): OddsItemDto {
        return decoder.decodeStructure(descriptor) {
            // Each local starts null, so any element the input omits ends up as a null constructor
            // argument.
            var IDGroup: Int? = null
            var IDSelectionType: Int? = null
            var IDSport: Int? = null
            var allowFixed: Boolean? = null
            var compatibilityLevel: Int? = null
            var confirmedOddValue: Double? = null
            var eventCategory: String? = null
            var eventDate: String? = null
            var eventId: Int? = null
            var eventName: String? = null
            var fixed: Boolean? = null
            var gamePlay: Int? = null
            var gamePlayDescription: String? = null
            var marketId: Long? = null
            var marketName: String? = null
            var marketTypeId: Int? = null
            var matchId: Long? = null
            var matchName: String? = null
            var oddValue: Double? = null
            var providerEventId: Int? = null
            var selectionId: Long? = null
            var selectionName: String? = null
            var smartCode: Int? = null
            var specialValue: String? = null
            var sportName: String? = null
            var tournamentId: Int? = null
            var tournamentName: String? = null
            var unboostedOddValue: Double? = null
            var selectionKMId: Long? = null
            var marketKMId: Long? = null
            var matchKMId: Int? = null

            // The decoder reports element indices in input order, not descriptor order, so the
            // loop dispatches on each index until DECODE_DONE.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // The current value is passed as the previous value. These primitive
                    // serializers do not merge it, so if a key appears twice the later occurrence
                    // wins.
                    0 -> IDGroup = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), IDGroup)
                    1 -> IDSelectionType = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), IDSelectionType)
                    2 -> IDSport = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), IDSport)
                    // Booleans such as allowFixed at index 3 and fixed at index 10 are nullable
                    // too, so false and absent stay distinct.
                    3 -> allowFixed = decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), allowFixed)
                    4 -> compatibilityLevel = decodeNullableSerializableElement(descriptor, 4, Int.serializer(), compatibilityLevel)
                    5 -> confirmedOddValue = decodeNullableSerializableElement(descriptor, 5, Double.serializer(), confirmedOddValue)
                    6 -> eventCategory = decodeNullableSerializableElement(descriptor, 6, String.serializer(), eventCategory)
                    7 -> eventDate = decodeNullableSerializableElement(descriptor, 7, String.serializer(), eventDate)
                    8 -> eventId = decodeNullableSerializableElement(descriptor, 8, Int.serializer(), eventId)
                    9 -> eventName = decodeNullableSerializableElement(descriptor, 9, String.serializer(), eventName)
                    10 -> fixed = decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), fixed)
                    11 -> gamePlay = decodeNullableSerializableElement(descriptor, 11, Int.serializer(), gamePlay)
                    12 -> gamePlayDescription = decodeNullableSerializableElement(descriptor, 12, String.serializer(), gamePlayDescription)
                    13 -> marketId = decodeNullableSerializableElement(descriptor, 13, Long.serializer(), marketId)
                    14 -> marketName = decodeNullableSerializableElement(descriptor, 14, String.serializer(), marketName)
                    15 -> marketTypeId = decodeNullableSerializableElement(descriptor, 15, Int.serializer(), marketTypeId)
                    16 -> matchId = decodeNullableSerializableElement(descriptor, 16, Long.serializer(), matchId)
                    17 -> matchName = decodeNullableSerializableElement(descriptor, 17, String.serializer(), matchName)
                    // An explicit null in the input, such as "oddValue": null, yields null just as
                    // an absent key does, so the two cannot be told apart after decoding.
                    18 -> oddValue = decodeNullableSerializableElement(descriptor, 18, Double.serializer(), oddValue)
                    19 -> providerEventId = decodeNullableSerializableElement(descriptor, 19, Int.serializer(), providerEventId)
                    20 -> selectionId = decodeNullableSerializableElement(descriptor, 20, Long.serializer(), selectionId)
                    21 -> selectionName = decodeNullableSerializableElement(descriptor, 21, String.serializer(), selectionName)
                    22 -> smartCode = decodeNullableSerializableElement(descriptor, 22, Int.serializer(), smartCode)
                    23 -> specialValue = decodeNullableSerializableElement(descriptor, 23, String.serializer(), specialValue)
                    24 -> sportName = decodeNullableSerializableElement(descriptor, 24, String.serializer(), sportName)
                    25 -> tournamentId = decodeNullableSerializableElement(descriptor, 25, Int.serializer(), tournamentId)
                    26 -> tournamentName = decodeNullableSerializableElement(descriptor, 26, String.serializer(), tournamentName)
                    27 -> unboostedOddValue = decodeNullableSerializableElement(descriptor, 27, Double.serializer(), unboostedOddValue)
                    28 -> selectionKMId = decodeNullableSerializableElement(descriptor, 28, Long.serializer(), selectionKMId)
                    29 -> marketKMId = decodeNullableSerializableElement(descriptor, 29, Long.serializer(), marketKMId)
                    // matchKMId is decoded with the Int serializer, so the input number must fit
                    // in Int even though the neighbouring KM ids accept Long values.
                    30 -> matchKMId = decodeNullableSerializableElement(descriptor, 30, Int.serializer(), matchKMId)
                    else -> throw UnknownFieldException(index)
                }
            }

            // Arguments are positional, so their order must match OddsItemDto's constructor.
            // Adjacent parameters of the same type, such as IDGroup, IDSelectionType and IDSport,
            // would still compile if swapped and would silently mix up fields.
            OddsItemDto(
                IDGroup, IDSelectionType, IDSport, allowFixed, compatibilityLevel, confirmedOddValue,
                eventCategory, eventDate, eventId, eventName, fixed, gamePlay, gamePlayDescription,
                marketId, marketName, marketTypeId, matchId, matchName, oddValue, providerEventId,
                selectionId, selectionName, smartCode, specialValue, sportName, tournamentId,
                tournamentName, unboostedOddValue, selectionKMId,marketKMId, matchKMId
            )
        }
    }
}
