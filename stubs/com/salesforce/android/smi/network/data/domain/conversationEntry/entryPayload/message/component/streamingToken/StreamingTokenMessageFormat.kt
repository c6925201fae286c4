// Stand-in for the chat SDK's StreamingTokenMessageFormat model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** The content of a streamed message token. */
sealed interface StreamingTokenMessageFormat {
    data class StreamingTextFormat(val text: String) : StreamingTokenMessageFormat
}
