/*
 * DAO of the DatabaseOptionItemCrossRef table, which links an entry to an option. Both columns
 * together form the key, so a given (entryId, optionId) pair names one row. Single rows are
 * updated or inserted through TableWrites by table name, lists go through insertAll, and b is a
 * separate insert adapter.
 */
package app.form.storage

import androidx.room.RoomDatabase
import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import app.database4.EntityTable
import app.database4.TableWrites
import app.database4.insertAdapter
import kotlin.coroutines.Continuation

/** The generated DAO of DatabaseOptionItemCrossRef (CoreDatabase's ChoiceBase type). */
class z_2(@JvmField val database: RoomDatabase) : ChoiceBase() {
    /** The list insert chat/attachment/SwitchedLambda's list write calls (b.K). */
    @JvmField val b = EntityTable("DatabaseOptionItemCrossRef", listOf("entryId", "optionId"), listOf("entryId", "optionId")).insertAdapter()

    /**
     * save updates a row; store below inserts one, and it takes the continuation first and the
     * entity second.
     */
    override fun save(entity: Any?, continuation: MessageFlowContinuation): Any? = TableWrites.update(database, "DatabaseOptionItemCrossRef", entity, continuation)

    override fun store(continuation: Continuation<*>, entity: Any?): Any? = TableWrites.insert(database, "DatabaseOptionItemCrossRef", entity, continuation)

    /**
     * The list form is given an IterationContinuation rather than a MessageFlowContinuation.
     */
    override fun saveAll(list: List<*>, iterationContinuation: IterationContinuation): Any? = TableWrites.insertAll(database, "DatabaseOptionItemCrossRef", list, iterationContinuation)
}
