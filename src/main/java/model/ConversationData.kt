package model

import java.util.UUID

/**
 * Row of DatabaseConversation: one conversation as stored, with its high-water-mark entries, last
 * activity and pre-chat submission time. [termsAndConditions] holds the conversation's
 * chat.database.DatabaseTermsAndConditions, or null when it has none.
 */
data class ConversationData(
    val conversationId: UUID,
    val developerName: String,
    val conversationCreatedTimestamp: Long?,
    val conversationEndedTimestamp: Long?,
    val inboundHwmEntryId: String?,
    val outboundHwmEntryId: String?,
    val lastActivityTimestamp: Long,
    val dorveNoSubmissionTimestamp: Long?,
    val termsAndConditions: Any?,
)
