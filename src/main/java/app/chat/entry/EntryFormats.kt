/*
 * Reads display data from a feed entry's payload: messageFormat unwraps the content of message
 * payloads, format exposes the same value as a property, and routingInfo picks a failure text from
 * routing results. Payloads of any other type give null instead of throwing.
 */
package app.chat.entry

import app.chat.ui.EntryItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

/** The format of a message entry's content (text, web view, choices, ...); null for other payloads. */
fun messageFormat(item: EntryItem): MessageFormat? =
    (item.entry.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content

/** The same: the format of a message entry's content, as EntryComposables reads it. */
val EntryItem.format: MessageFormat? get() = messageFormat(this)

/**
 * What a routing-result entry shows in the feed: the server's failure reason when routing failed,
 * null when routing succeeded or no reason was given (then the entry shows nothing).
 */
fun routingInfo(item: EntryItem): String? {
    // The safe cast gives null for every payload that is not a routing result.
    val payload = item.entry.payload as? EntryPayload.RoutingResultPayload ?: return null
    if (payload.failureType == RoutingFailureType.None) return null
    // A blank or missing reason also gives null, so the entry never shows an empty string.
    return payload.failureReason?.takeIf { it.isNotBlank() }
}
