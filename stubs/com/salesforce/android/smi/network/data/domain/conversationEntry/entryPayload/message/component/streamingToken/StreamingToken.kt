// Stand-in for the chat SDK's StreamingToken model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** A piece of a message that is streamed to the client. */
sealed interface StreamingToken : AbstractStreamingToken {

    data class MessageValsaRex(
        override val sequenceNumber: Int,
        override val timestamp: Long,
        override val targetMessageIdentifier: String,
        override val batchNumber: Int,
        override val turnId: String,
        val token: StreamingTokenMessageFormat,
    ) : StreamingToken {
        override val tokenType get() = StreamingTokenType.MessageValsaRex
    }

    data class ValsaRexValidation(
        override val sequenceNumber: Int,
        override val timestamp: Long,
        override val targetMessageIdentifier: String,
        override val batchNumber: Int,
        override val turnId: String,
        val result: StreamingTokenValidationResult,
    ) : StreamingToken {
        override val tokenType get() = StreamingTokenType.ValsaRexValidation
    }
}
