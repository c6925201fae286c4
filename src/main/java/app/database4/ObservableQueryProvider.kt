package app.database4

import dao.BaseDao
import participants.DatabaseParticipant

/**
 * DAO type of one table group of CoreDatabase (CoreDatabase_Impl's field _participantDao); Room's generated
 * implementation extends it. The conversation store writes a conversation's participants
 * (DatabaseParticipant) through it.
 */
abstract class ObservableQueryProvider : BaseDao() {
    /** Stores [participants], each in place of a stored row with its subject. */
    abstract suspend fun insertAll(participants: List<DatabaseParticipant>)
}
