/*
 * Row types that the multi-table insertion and update adapters write. Participant changes and
 * routing work results are data classes, and aliases join routing results, session status updates
 * and the result entity name to their existing types.
 */
package entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

// Rows of the tables MultiTableInsertionAdapter and MultiTableUpdateAdapter write (columns of
// DatabaseSchemaCallback's tables).

typealias DatabaseRoutingResult = routing.RoutingEntry

typealias DatabaseSessionStatusChanged = updates.SessionStatusUpdate

/** A row of DatabaseEntries: a participant added to or removed from entry [entryId]; [unitId] 0 asks for a new id. */
data class DatabaseEntries(val entryId: String, val operation: ParticipantChangedOperation, val displayName: String, val unitId: Long = 0)

/** A row of DatabaseRoutingWorkResult: the work type reported by entry [parentEntryId]. */
data class DatabaseRoutingWorkResult(val id: String, val workType: String, val parentEntryId: String)

/** A row of DatabaseRoutingWorkResult, under the name ResultDaoConnectionFunction calls it by. */
typealias ResultEntity = DatabaseRoutingWorkResult
