package updates

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import java.util.UUID

/**
 * A row of DatabaseSessionStatusChanged written by SessionStateHandler: a conversation session's
 * status change (the new and previous status, its start and end, and who ended it), stored under
 * the conversation entry that reported it.
 */
data class SessionStatusUpdate(
    val id: String,
    val sessionId: String,
    val channelAddressIdentifier: String,
    val conversationId: UUID,
    val sessionStatus: SessionStatus,
    val sessionStartTime: Long,
    val sessionStatusPrev: SessionStatus? = null,
    val sessionEndTime: Long? = null,
    val sessionEndedByRole: String? = null,
    val parentEntryId: String,
)
