// Stand-in for the chat SDK's CoreConversation model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

data class CoreConversation(
    override val identifier: UUID,
    override val developerName: String,
    override val status: ConversationStatus = ConversationStatus.Open,
    override val createdAt: Long? = null,
    override val endedAt: Long? = null,
    override val inboundHighWatermarkEntry: ConversationEntry? = null,
    override val outboundHighWatermarkEntry: ConversationEntry? = null,
    override val lastActivity: ConversationEntry? = null,
    override val dorveNoSubmissionTimestamp: Long? = null,
    override val termsAndConditions: TermsAndConditions? = null,
    override val participants: List<CoreParticipant> = emptyList(),
    override val activeParticipants: List<CoreParticipant> = emptyList(),
    override val unreadMessageCount: Int = 0,
    override val dorveNoFields: List<PreChatField> = emptyList(),
) : Conversation
