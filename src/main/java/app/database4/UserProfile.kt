/*
 * Writes DatabaseParticipant rows through two adapters that share one table description, so their
 * columns and key always agree. The derived map stores appType under app, type under role and role
 * under context, and stores a participant with no displayName as "User".
 */
package app.database4

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import participants.DatabaseParticipant

// Written from ChannelDaoConnectionFunction's calls: a participant DAO (its name: a user's profile) over DatabaseParticipant, columns as t_2 writes them.

private val PARTICIPANT = EntityTable(
    "DatabaseParticipant",
    listOf("subject", "isLocal", "app", "role", "context", "displayName"),
    listOf("subject"),
    derived = mapOf(
        "app" to { e -> (e as DatabaseParticipant).appType },
        "role" to { e -> (e as DatabaseParticipant).type },
        "context" to { e -> (e as DatabaseParticipant).role },
        "displayName" to { e -> (e as DatabaseParticipant).displayName ?: "User" },
    ),
)

/** The participant DAO: ChannelDaoConnectionFunction's kind 0 inserts (a stored participant is kept), other kinds update by subject. */
class UserProfile {
    // Inserting binds with withKey false and updating with true; keep both adapters on PARTICIPANT
    // so a column change reaches them both.
    @JvmField val insertAdapter = object : EntityInsertAdapter<DatabaseParticipant>() {
        override fun createQuery(): String = PARTICIPANT.insertQuery()

        override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) = PARTICIPANT.bind(statement, entity, withKey = false)
    }

    @JvmField val updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
        override fun createQuery(): String = PARTICIPANT.updateQuery()

        // withKey true binds subject too, which is what the UPDATE matches rows on.
        override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) = PARTICIPANT.bind(statement, entity, withKey = true)
    }
}
