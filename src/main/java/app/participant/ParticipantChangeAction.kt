/*
 * Wraps the drawing of a participant entry as a two-argument function. Each constructor fixes kind
 * and stores its arguments untyped. invoke casts them back by kind and calls either
 * ActionEntryItem or ParticipantChangedItem with the composer, then returns Unit.
 */
package app.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType




import g1.g0_2
import g1.r_2


import participantitem.ParticipantChangedItem



// Several composable lambdas share this class; [kind] selects which body runs.
@Suppress("UNCHECKED_CAST")
internal class ParticipantChangeAction : (Any?, Any?) -> Any {
    private val kind: Int
    private val timestamp: Long
    /**
     * participantId, roleType and operation are held as Any? because the two constructors give
     * roleType and operation different types, and invoke restores those types by kind.
     */
    private val participantId: Any?
    private val roleType: Any?
    private val operation: Any?

    constructor(
        timestamp: Long,
        participantId: String,
        roleType: ParticipantRoleType,
        operation: ParticipantChangedOperation,
        changed: Int,
    ) {
        // Kind 2 is handled by the else branch in invoke, which expects a ParticipantRoleType and
        // a ParticipantChangedOperation.
        kind = 2
        this.timestamp = timestamp
        this.participantId = participantId
        this.roleType = roleType
        this.operation = operation
    }

    constructor(
        participantId: String,
        roleType: String,
        timestamp: Long,
        operation: () -> Unit,
        changed: Int,
    ) {
        // Kind 0 expects roleType to be a String and operation to be a no-argument callback.
        kind = 0
        this.participantId = participantId
        this.roleType = roleType
        this.timestamp = timestamp
        this.operation = operation
    }

    /**
     * The second argument is never read, and composer must be a g0_2 or the cast throws.
     */
    override fun invoke(
        composer: Any?,
        asNever: Any?,
    ): Any {
        when (kind) {
            0 -> {
                ActionEntryItem(
                    participantId as String,
                    roleType as String,
                    timestamp,
                    operation as () -> Unit,
                    composer as g0_2,
                    r_2.y(439),
                )
            }

            // Neither constructor here sets kind 1, and reaching this branch throws
            // IllegalStateException.
            1 -> error("kind 1 moved to ParticipantChangeAction.library.kt")

            else -> {
                ParticipantChangedItem(
                    timestamp,
                    participantId as String,
                    roleType as ParticipantRoleType,
                    operation as ParticipantChangedOperation,
                    composer as g0_2,
                    r_2.y(1),
                )
            }
        }
        return Unit
    }
}
