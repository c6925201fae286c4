/*
 * Converts pre-chat data for one conversation, chosen by opType fixed at construction: 0 maps a
 * PreChatField to a DatabaseDorveNoField tagged with the conversation, 1 passes the conversation
 * id bytes and three constants to a c_2, and any other value runs a delete of that conversation's
 * stored fields. The conversation id serves every branch as a 16-byte form from UuidConverter.
 * Each branch casts its input unchecked, so a mismatched value throws ClassCastException.
 */
package chat.mapping

import chat.database.DatabaseDorveNoField

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField

import converters.UuidConverter
import c7.S0

import java.util.UUID

import c7.a_2
import c7.c_2
import c7.b1
import c7.h
import c7.i

internal class DorveNoFieldTask(private val conversationId: UUID, private val opType: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (opType) {
            0 -> {
                value as PreChatField
                DatabaseDorveNoField(
                    name = value.name,
                    order = value.order,
                    labels = value.labels,
                    type = value.type,
                    required = value.required,
                    maxLength = value.maxLength,
                    userInput = value.userInput,
                    errorType = value.errorType,
                    isHidden = value.isHidden,
                    conversationId = conversationId,
                    choiceListId = (value as? ChoiceListField)?.choiceListId,
                )
            }
            1 -> {
                value as c_2
                value.i(0x1, UuidConverter.toBytes(conversationId))
                value.h(0x2, 0x1)
                value.h(0x3, Long.MAX_VALUE)
                value.h(0x4, Long.MAX_VALUE)
                Unit
            }
            else -> {
                value as a_2
                // The SQL removes every DatabaseDorveNoField row whose conversationId matches this
                // task's id; the id goes in as bytes at position 1.
                with(value.b1("DELETE FROM DatabaseDorveNoField WHERE conversationId = ?")) {
                    try {
                        i(0x1, UuidConverter.toBytes(conversationId))
                        S0()
                        // This call's result is the value of the try, and so of invoke, for this
                        // branch.
                        yl.a_2.y(value)
                    } finally {
                        // In finally, so close() runs even when any earlier call in the block
                        // throws.
                        close()
                    }
                }
            }
        }
    }
}
