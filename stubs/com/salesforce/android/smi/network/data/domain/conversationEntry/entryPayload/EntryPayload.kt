// Stand-in for the chat SDK's EntryPayload model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken

/** What an entry carries; one subtype per entry kind. */
sealed interface EntryPayload {
    val id: String

    data class MessagePayload(
        override val id: String,
        val abstractMessage: Message,
        val reply: Message? = null,
        val wasRevised: Boolean? = null,
        val messageReason: MessageReason? = null,
    ) : EntryPayload {
        /**
         * For Java callers that pass Kotlin's default-argument mask: bit i set means argument i
         * takes its default.
         */
        constructor(
            id: String,
            abstractMessage: Message,
            reply: Message?,
            wasRevised: Boolean?,
            messageReason: MessageReason?,
            mask: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?,
        ) : this(
            id,
            abstractMessage,
            if (mask and 4 != 0) null else reply,
            if (mask and 8 != 0) null else wasRevised,
            if (mask and 16 != 0) null else messageReason,
        )
    }

    /** A message that is still being streamed; [text] is what has arrived so far. */
    data class ValsaRexPayload(
        override val id: String,
        val streamingToken: StreamingToken,
        val text: String? = null,
    ) : EntryPayload

    data class SessionStatusChangedPayload(
        override val id: String,
        val sessionStatus: SessionStatus,
    ) : EntryPayload

    data class ParticipantChangedPayload(
        override val id: String,
        val entries: List<ParticipantChangedEntry>,
    ) : EntryPayload {
        /** One participant who joined or left. */
        data class ParticipantChangedEntry(
            val operation: ParticipantChangedOperation,
            val displayName: String,
            val participant: CoreParticipant,
        )
    }

    data class RoutingResultPayload(
        override val id: String,
        val recordId: String? = null,
        val failureType: RoutingFailureType = RoutingFailureType.None,
        val routingType: RoutingType = RoutingType.Initial,
        val failureReason: String? = null,
        val estimatedWaitTime: EstimatedWaitTime? = null,
    ) : EntryPayload

    data class RoutingWorkResultPayload(override val id: String) : EntryPayload

    data class UnknownEntryPayload(override val id: String) : EntryPayload
}
