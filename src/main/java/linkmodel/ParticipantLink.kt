package linkmodel

import java.util.UUID

/** Row of DatabaseConversationParticipantCrossRef: ties a participant (subject) to a conversation. */
data class ParticipantLink(
    val participantId: String,
    val conversationId: UUID,
)
