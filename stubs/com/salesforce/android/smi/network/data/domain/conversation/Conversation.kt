// Stand-in for the chat SDK's Conversation model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/** A conversation as the SDK reports it. */
interface Conversation {
    val identifier: UUID
    val developerName: String
    val status: ConversationStatus
    val createdAt: Long?
    val endedAt: Long?
    val inboundHighWatermarkEntry: ConversationEntry?
    val outboundHighWatermarkEntry: ConversationEntry?
    val lastActivity: ConversationEntry?
    val dorveNoSubmissionTimestamp: Long?
    val termsAndConditions: TermsAndConditions?
    val participants: List<CoreParticipant>
    val activeParticipants: List<CoreParticipant>
    val unreadMessageCount: Int

    /** The pre-chat fields of the conversation (ChoiceMapper mode 23 shows the visible ones). */
    val dorveNoFields: List<PreChatField>
}
