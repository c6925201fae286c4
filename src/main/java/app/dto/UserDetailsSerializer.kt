/*
 * Reads and writes UserDetails as a structure of 17 elements, indices 0 to 16 in constructor
 * order, with names and types fixed by the descriptor and childSerializers. Decoding fills one
 * local per element and sets one bit in seen per index. It then checks that all 17 bits are set
 * before building the object, so a payload that lacks any key fails even though every value may be
 * null. Encoding writes all 17 elements in the same index order. The file-level suppression lets
 * the code call internal kotlinx.serialization members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserDetailsSerializer : GeneratedSerializer<UserDetails> {

    /**
     * The third argument, 17, is the element count and must match the number of addElement calls
     * below and the size of childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.daltenor.betkingBuilder.data.models.ProfileDTO.UserDetails", this, 17
    ).apply {
        // Each element is declared not optional (false), so its key must be present. Its index is
        // the position of its call: username is 0 and profileImageUrl is 16.
        addElement("username", false)
        addElement("currency", false)
        addElement("currencySymbol", false)
        addElement("email", false)
        addElement("birthDate", false)
        addElement("name", false)
        addElement("surname", false)
        addElement("genderCode", false)
        addElement("titleCode", false)
        addElement("countryCode", false)
        addElement("languageCode", false)
        addElement("userId", false)
        addElement("userTypeCode", false)
        addElement("registrationDate", false)
        addElement("profileName", false)
        // isPrivateAccount at index 15 is the only Boolean element, so its serializer must stay
        // Boolean here, in childSerializers and in both directions.
        addElement("isPrivateAccount", false)
        addElement("profileImageUrl", false)
    }

    /**
     * Array position equals element index, and each serializer is nullable, so an explicit null is
     * accepted for any field.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): UserDetails {
        val dec = decoder.beginStructure(descriptor)

        // Bit i of seen stands for element index i; for example index 4 (birthDate) sets 0x10,
        // which is 1 shl 4.
        var seen = 0
        // Each local starts as null and stays null if its element never arrives, though that case
        // is rejected after the loop.
        var username: String? = null
        var currency: String? = null
        var currencySymbol: String? = null
        var email: String? = null
        var birthDate: String? = null
        var name: String? = null
        var surname: String? = null
        var genderCode: String? = null
        var titleCode: String? = null
        var countryCode: String? = null
        var languageCode: String? = null
        var userId: String? = null
        var userTypeCode: String? = null
        var registrationDate: String? = null
        var profileName: String? = null
        var isPrivateAccount: Boolean? = null
        var profileImageUrl: String? = null

        // Elements may arrive in any order. decodeElementIndex returns -1 once the structure is
        // exhausted, which ends the loop, and any index outside 0 to 16 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // The current local is handed over as the previous value, and the result
                    // replaces it, so a repeated key leaves the last decoded value.
                    username = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), username)
                    seen = seen or 0x1
                }
                1 -> {
                    currency = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), currency)
                    seen = seen or 0x2
                }
                2 -> {
                    currencySymbol = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), currencySymbol)
                    seen = seen or 0x4
                }
                3 -> {
                    email = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), email)
                    seen = seen or 0x8
                }
                4 -> {
                    birthDate = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), birthDate)
                    seen = seen or 0x10
                }
                5 -> {
                    name = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), name)
                    seen = seen or 0x20
                }
                6 -> {
                    surname = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), surname)
                    seen = seen or 0x40
                }
                7 -> {
                    genderCode = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), genderCode)
                    seen = seen or 0x80
                }
                8 -> {
                    titleCode = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), titleCode)
                    seen = seen or 0x100
                }
                9 -> {
                    countryCode = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), countryCode)
                    seen = seen or 0x200
                }
                10 -> {
                    languageCode = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer(), languageCode)
                    seen = seen or 0x400
                }
                11 -> {
                    userId = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer(), userId)
                    seen = seen or 0x800
                }
                12 -> {
                    userTypeCode = dec.decodeNullableSerializableElement(descriptor, 12, String.serializer(), userTypeCode)
                    seen = seen or 0x1000
                }
                13 -> {
                    registrationDate = dec.decodeNullableSerializableElement(descriptor, 13, String.serializer(), registrationDate)
                    seen = seen or 0x2000
                }
                14 -> {
                    profileName = dec.decodeNullableSerializableElement(descriptor, 14, String.serializer(), profileName)
                    seen = seen or 0x4000
                }
                15 -> {
                    isPrivateAccount = dec.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), isPrivateAccount)
                    // 0x8000 is 1 shl 15, for isPrivateAccount at index 15.
                    seen = seen or 0x8000
                }
                16 -> {
                    profileImageUrl = dec.decodeNullableSerializableElement(descriptor, 16, String.serializer(), profileImageUrl)
                    // 0x10000 is 1 shl 16, the highest bit in use; one more element would need bit
                    // 17 and a wider mask below.
                    seen = seen or 0x10000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the presence check, so the decoder has finished it by the
        // time a missing field is reported.
        dec.endStructure(descriptor)

        // Every element is required, even when its value is null.
        if (0x1ffff != (seen and 0x1ffff)) {
            // 0x1ffff has the low 17 bits set. If only profileImageUrl is absent, seen is 0xffff,
            // the masked value differs from 0x1ffff, and throwMissingFieldException gets seen and
            // the mask to work out which elements are missing.
            throwMissingFieldException(seen, 0x1ffff, descriptor)
        }

        // Nulls pass through unchanged here; defaults are applied later, in ProfileDTO.get.
        return UserDetails(
            username = username,
            currency = currency,
            currencySymbol = currencySymbol,
            email = email,
            birthDate = birthDate,
            name = name,
            surname = surname,
            genderCode = genderCode,
            titleCode = titleCode,
            countryCode = countryCode,
            languageCode = languageCode,
            userId = userId,
            userTypeCode = userTypeCode,
            registrationDate = registrationDate,
            profileName = profileName,
            isPrivateAccount = isPrivateAccount,
            profileImageUrl = profileImageUrl
        )
    }

    /**
     * Every element is written in index order through its nullable form, so this code writes a
     * null value rather than skipping it; the encoder decides how a null appears in the output.
     */
    override fun serialize(encoder: Encoder, value: UserDetails) {
        val enc = encoder.beginStructure(descriptor)

        enc.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.username)
        enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.currency)
        enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.currencySymbol)
        enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.email)
        enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.birthDate)
        enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.name)
        enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.surname)
        enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.genderCode)
        enc.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.titleCode)
        enc.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.countryCode)
        enc.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.languageCode)
        enc.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.userId)
        enc.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.userTypeCode)
        enc.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.registrationDate)
        enc.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.profileName)
        // Index 15 uses Boolean.serializer(), matching its descriptor slot and childSerializers.
        enc.encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.isPrivateAccount)
        enc.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.profileImageUrl)

        enc.endStructure(descriptor)
    }
}
