/*
 * Holds Room statement adapters for two conversation link tables, each pairing a row type with its
 * SQL and bind order. Callers use sessionHandler to add a link, going through perform when they
 * want the row id back, and channelHandler to rewrite one. Every adapter prepares and binds its
 * statement on whatever SQLiteConnection the caller passes.
 */
package ji

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ui.ActionA
import ui.ActionB

// Written from ConnectionDispatchA/C's calls: the single-row DAOs of ji's link tables (as d_2 and b_2 are their list DAOs); which lambda writes which table is a plain guess.

/** EntityInsertAdapter.insertAndReturnId, under the name ConnectionDispatchA/C call it by. */
fun <T> EntityInsertAdapter<T>.perform(connection: SQLiteConnection, entity: T): Long = insertAndReturnId(connection, entity)

/** DatabaseConversationParticipantCrossRef: ConnectionDispatchA's selector 0 inserts (a stored link is kept), other selectors rewrite the link. */
class ConnectionHolderA {
    // INSERT OR IGNORE leaves an already stored identical link as it is, rather than raising a
    // constraint error.
    @JvmField val sessionHandler = object : EntityInsertAdapter<ActionA>() {
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: ActionA) {
            // The conversation id is stored as a 16-byte blob, so a query on identifier must bind
            // the same byte form, not text.
            statement.bindBlob(1, convertUUIDToByte(entity.conversationId))
            statement.bindText(2, entity.participantId)
        }
    }

    // On a constraint clash, UPDATE OR ABORT undoes just this statement and throws.
    @JvmField val channelHandler = object : EntityDeleteOrUpdateAdapter<ActionA>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?"

        // Placeholders 1 and 2 are the SET values and placeholders 3 and 4 the WHERE key, in the
        // order of the query text.
        override fun bind(statement: SQLiteStatement, entity: ActionA) {
            statement.bindBlob(1, convertUUIDToByte(entity.conversationId))
            statement.bindText(2, entity.participantId)
            statement.bindBlob(3, convertUUIDToByte(entity.conversationId))
            statement.bindText(4, entity.participantId)
        }
    }
}

/** DatabaseConversationEntryParticipantCrossRef: ConnectionDispatchC's selector 0 inserts (a stored link is kept), other selectors rewrite the link. */
class ActionBStore {
    /**
     * Same insert pattern as ConnectionHolderA, but both columns are text, so entryId and subject
     * bind as strings.
     */
    @JvmField val sessionHandler = object : EntityInsertAdapter<ActionB>() {
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: ActionB) {
            statement.bindText(1, entity.entryId)
            statement.bindText(2, entity.subject)
        }
    }

    /**
     * The WHERE clause matches both columns, so only the row with exactly this entryId and subject
     * pair is touched.
     */
    @JvmField val channelHandler = object : EntityDeleteOrUpdateAdapter<ActionB>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?"

        override fun bind(statement: SQLiteStatement, entity: ActionB) {
            statement.bindText(1, entity.entryId)
            statement.bindText(2, entity.subject)
            statement.bindText(3, entity.entryId)
            statement.bindText(4, entity.subject)
        }
    }
}
