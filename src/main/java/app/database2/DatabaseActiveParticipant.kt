/*
 * Holds a subject and entry ID tied to a conversation's UUID.
 */
package app.database2

import java.util.UUID

data class DatabaseActiveParticipant(
    val conversationId: UUID,
    val subject: String,
    val entryId: String
)
