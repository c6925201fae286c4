/*
 * Adapts ChatSearchActions.sendReply to a plain (OptionItem) -> Unit. The constructor takes the
 * full set of values a bound reference carries, but only receiver and kind are kept.
 */
package functions

import chatsearch.ChatSearchActions
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * A bound function reference in the form the compiler builds one (arity, [receiver], owner, name,
 * signature, flags); [kind] 24 is `ChatSearchActions::sendReply`, the only one ViewModelFactory makes.
 */
@Suppress("UNUSED_PARAMETER")
class SendReplyFunction(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    (OptionItem) -> Unit {
    /**
     * The receiver is cast on every call, so a receiver of another type fails with
     * ClassCastException at invoke, not at construction; kind plays no part in the call.
     */
    override fun invoke(item: OptionItem) = (receiver as ChatSearchActions).sendReply(item)
}
