package participants

/**
 * A stored participant: one row of the `DatabaseParticipant` table (subject is the key). The
 * mapper fills [appType] from the participant's app, [type] from its role type's name and [role]
 * from its context.
 */
data class DatabaseParticipant(
    val subject: String,
    val isLocal: Boolean,
    val appType: String?,
    val type: String,
    val role: String?,
    val displayName: String?,
) {
    /** The participant's id: the subject the row is keyed by. */
    val participantId: String get() = subject
}
