// Stand-in for the chat SDK's InternalCoreConversation (not served by any registry): a
// conversation as the service sends it, before it is tied to a deployment; written from its
// callers (CreateConversationJob, FetchConversationsJob, ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/** The service's fields of a conversation: every field of [CoreConversation] but developerName. */
data class InternalCoreConversation(
    val identifier: UUID,
    val status: ConversationStatus = ConversationStatus.Open,
    val createdAt: Long? = null,
    val endedAt: Long? = null,
    val inboundHighWatermarkEntry: ConversationEntry? = null,
    val outboundHighWatermarkEntry: ConversationEntry? = null,
    val lastActivity: ConversationEntry? = null,
    val dorveNoSubmissionTimestamp: Long? = null,
    val termsAndConditions: TermsAndConditions? = null,
    val participants: List<CoreParticipant> = emptyList(),
    val activeParticipants: List<CoreParticipant> = emptyList(),
    val unreadMessageCount: Int = 0,
) {
    /** The app's conversation for this one, under the deployment [developerName]. */
    fun toCoreConversation(developerName: String): CoreConversation =
        CoreConversation(
            identifier = identifier,
            developerName = developerName,
            status = status,
            createdAt = createdAt,
            endedAt = endedAt,
            inboundHighWatermarkEntry = inboundHighWatermarkEntry,
            outboundHighWatermarkEntry = outboundHighWatermarkEntry,
            lastActivity = lastActivity,
            dorveNoSubmissionTimestamp = dorveNoSubmissionTimestamp,
            termsAndConditions = termsAndConditions,
            participants = participants,
            activeParticipants = activeParticipants,
            unreadMessageCount = unreadMessageCount,
        )
}
