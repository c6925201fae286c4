/*
 * DAO of the DatabaseChoiceListValue table. Single rows are updated or inserted through
 * TableWrites by table name, lists go through insertAll, and b is a separate insert adapter built
 * from the column list. A row is keyed by conversationId and choiceListValueId together.
 */
package app.form.storage

import androidx.room.RoomDatabase
import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import app.database4.EntityTable
import app.database4.TableWrites
import app.database4.insertAdapter
import kotlin.coroutines.Continuation

/** The generated DAO of DatabaseChoiceListValue (CoreDatabase's ActionBase type). */
class x0_2(@JvmField val database: RoomDatabase) : ActionBase() {
    /** The list insert chat/attachment/SwitchedLambda's list write calls (b.K). */
    @JvmField val b = EntityTable("DatabaseChoiceListValue", listOf("order", "choiceListValueName", "choiceListValueId", "isDefaultValue", "label", "choiceListId", "conversationId"), listOf("conversationId", "choiceListValueId")).insertAdapter()

    /**
     * save updates a row; store below inserts one, and it takes the continuation first and the
     * entity second.
     */
    override fun save(entity: Any?, continuation: MessageFlowContinuation): Any? = TableWrites.update(database, "DatabaseChoiceListValue", entity, continuation)

    override fun store(continuation: Continuation<*>, entity: Any?): Any? = TableWrites.insert(database, "DatabaseChoiceListValue", entity, continuation)

    /**
     * The list form is given an IterationContinuation rather than a MessageFlowContinuation.
     */
    override fun saveAll(list: List<*>, iterationContinuation: IterationContinuation): Any? = TableWrites.insertAll(database, "DatabaseChoiceListValue", list, iterationContinuation)
}
