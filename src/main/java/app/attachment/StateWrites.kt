/*
 * Wraps single-row writes for four chat store tables as functions of a SQLite connection. Each
 * collector holds its DAO, its entity and its variant, and when invoked asks the shared write
 * helper to insert or update. The helper picks the handler by its runtime type and returns a Long
 * row id for an insert or an Int row count for an update.
 */
package app.attachment

import androidx.sqlite.SQLiteConnection
import entities.EntryPayloadState
import entities.MessageComponentState
import entities.MessageUpdateState
import entities.ReactionState

// The single-entity writes of four chat store DAOs (Room's generated query lambdas, not in the
// tree). As in the generated form-storage writes (SelectInputWriteAction, InputValueWriteAction,
// FormResponseWriteAction), the write that resumes a MessageFlowContinuation (collect) updates and
// the plain one (observe) inserts; which variant number is which differs per handler (their
// comments). The insert returns the new row id (-1 when the row is ignored), the update the count
// of rows changed.

private fun write(connection: SQLiteConnection, insert: Boolean, dao: Any, entity: Any): Any = when (dao) {
    is EntryPayloadHandler -> if (insert) dao.collectFlow.insertAndReturnId(connection, entity) else dao.listFlow.handle(connection, entity)
    is MessageComponentHandler -> if (insert) dao.collectFlow.insertAndReturnId(connection, entity) else dao.listFlow.handle(connection, entity)
    is MessageUpdateHandler -> if (insert) dao.collectFlow.insertAndReturnId(connection, entity) else dao.listFlow.handle(connection, entity)
    else -> (dao as ReactionHandler).let { if (insert) it.collectFlow.insertAndReturnId(connection, entity) else it.listFlow.handle(connection, entity) }
}

/**
 * Nothing touches the database until invoke is called with a connection.
 */
class EntryPayloadCollector(@JvmField val dao: EntryPayloadHandler, @JvmField val entity: EntryPayloadState, @JvmField val variant: Int) :
    (SQLiteConnection) -> Any {
    /**
     * For entry payloads, variant 1 inserts and any other value updates.
     */
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 1, dao, entity)
}

class MessageComponentCollector(@JvmField val dao: MessageComponentHandler, @JvmField val entity: MessageComponentState, @JvmField val variant: Int) :
    (SQLiteConnection) -> Any {
    /**
     * The test is reversed here: variant 0 inserts and any other value, 1 included, updates.
     */
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 0, dao, entity)
}

class MessageUpdateCollector(@JvmField val dao: MessageUpdateHandler, @JvmField val entity: MessageUpdateState, @JvmField val variant: Int) :
    (SQLiteConnection) -> Any {
    /**
     * Message updates follow entry payloads: variant 1 inserts.
     */
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 1, dao, entity)
}

class ReactionCollector(@JvmField val dao: ReactionHandler, @JvmField val entity: ReactionState, @JvmField val variant: Int) :
    (SQLiteConnection) -> Any {
    /**
     * Reactions follow message components: variant 0 inserts.
     */
    override fun invoke(connection: SQLiteConnection): Any = write(connection, variant == 0, dao, entity)
}
