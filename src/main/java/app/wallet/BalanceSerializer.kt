/*
 * Turns UserBalance to and from the structured encoders of kotlinx.serialization, as userId (Long)
 * followed by balance (Double). Decoding records in a bit mask which of the two elements arrived
 * and hands the mask to the UserBalance constructor with the values. Encoding always writes both.
 * UserBalanceCompanion returns this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet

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
 * Serializer of UserBalance (the plugin-generated `$serializer`): two required elements, userId
 * (index 0, seen bit 0) and balance (index 1, seen bit 1). The UserBalance constructor checks the
 * seen mask and reports missing fields. The original serial name isn't known; the class name is used.
 */
@OptIn(InternalSerializationApi::class)
object BalanceSerializer : GeneratedSerializer<UserBalance> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "UserBalance", this, 2
    ).apply {
        addElement("userId", false)
        addElement("balance", false)
    }

    /**
     * The order matches the element indexes: the Long serializer for index 0 and the Double one
     * for index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): UserBalance {
        val dec = decoder.beginStructure(descriptor)
        var seen = 0
        var userId = 0L
        var balance = 0.0
        while (true) {
            // -1 marks the end of the structure; any index other than 0 or 1 fails with
            // UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { userId = dec.decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { balance = dec.decodeDoubleElement(descriptor, 1); seen = seen or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Input with only balance leaves seen = 2 and userId at 0; input with both elements gives
        // seen = 1 or 2 = 3.
        return UserBalance(seen, userId, balance)
    }

    override fun serialize(encoder: Encoder, value: UserBalance) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeLongElement(descriptor, 0, value.userId)
        enc.encodeDoubleElement(descriptor, 1, value.balance)
        enc.endStructure(descriptor)
    }
}

/** UserBalance.Companion: serializer() returns the shared BalanceSerializer. */
class UserBalanceCompanion {
    fun serializer(): KSerializer<UserBalance> = BalanceSerializer
}
