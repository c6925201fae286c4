/*
 * Upserts DatabaseParticipant rows inside one write transaction. insertAll prepares a single
 * INSERT ... ON CONFLICT(`subject`) DO UPDATE statement and steps it once per participant, binding
 * all six parameters again for each row. A participant whose subject already has a row overwrites
 * that row's other five columns instead of failing on the conflict.
 */
package app.database4

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import participants.DatabaseParticipant

/** The generated DAO of CoreDatabase's ObservableQueryProvider type (DatabaseParticipant). */
class t_2(@JvmField val database: RoomDatabase) : ObservableQueryProvider() {

    /**
     * An empty list still runs the transaction block but steps the statement zero times, so
     * nothing is written.
     */
    override suspend fun insertAll(participants: List<DatabaseParticipant>) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?) " +
                    "ON CONFLICT(`subject`) DO UPDATE SET `isLocal` = excluded.`isLocal`, `app` = excluded.`app`, " +
                    "`role` = excluded.`role`, `context` = excluded.`context`, `displayName` = excluded.`displayName`"
            ).use { st ->
                for (participant in participants) {
                    // The one prepared statement is reused for every row. reset lets it be stepped
                    // again, and clearBindings starts each row with no values carried over from
                    // the previous participant.
                    st.reset()
                    st.clearBindings()
                    st.bindText(1, participant.subject)
                    // SQLite has no boolean column type, so isLocal is stored as the integer 1 or
                    // 0.
                    st.bindLong(2, if (participant.isLocal) 1L else 0L)
                    // A null appType is bound as SQL NULL rather than skipped, so an upsert also
                    // clears a value stored earlier in that column.
                    participant.appType?.let { st.bindText(3, it) } ?: st.bindNull(3)
                    st.bindText(4, participant.type)
                    participant.role?.let { st.bindText(5, it) } ?: st.bindNull(5)
                    // A missing displayName is stored as "User", so this method never writes NULL
                    // into that column.
                    st.bindText(6, participant.displayName ?: "User")
                    st.step()
                }
            }
        }
    }
}
