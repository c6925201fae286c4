/*
 * DAO of the DatabaseEntries table. Single rows are updated or inserted through TableWrites by
 * table name, lists go through insertAll, and b is a separate insert adapter. unitId is both the
 * key and the auto-increment column, so inserted rows get their unitId from the database.
 */
package app.form.storage

import androidx.room.RoomDatabase
import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import app.database4.EntityTable
import app.database4.TableWrites
import app.database4.insertAdapter
import kotlin.coroutines.Continuation

/** The generated DAO of DatabaseEntries (CoreDatabase's ActionBaseAlt type). */
class x_2(@JvmField val database: RoomDatabase) : ActionBaseAlt() {
    /** The list insert chat/attachment/SwitchedLambda's list write calls (b.K). */
    @JvmField val b = EntityTable("DatabaseEntries", listOf("entryId", "operation", "displayName", "unitId"), listOf("unitId"), autoIncrement = "unitId").insertAdapter()

    /**
     * save updates a row; store below inserts one, and it takes the continuation first and the
     * entity second.
     */
    override fun save(entity: Any?, continuation: MessageFlowContinuation): Any? = TableWrites.update(database, "DatabaseEntries", entity, continuation)

    override fun store(continuation: Continuation<*>, entity: Any?): Any? = TableWrites.insert(database, "DatabaseEntries", entity, continuation)

    /**
     * The list form is given an IterationContinuation rather than a MessageFlowContinuation.
     */
    override fun saveAll(list: List<*>, iterationContinuation: IterationContinuation): Any? = TableWrites.insertAll(database, "DatabaseEntries", list, iterationContinuation)
}
