package li

import androidx.room.RoomDatabase
import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import app.database4.TableWrites
import kotlin.coroutines.Continuation

/** The generated DAO of DatabaseFormResponse (CoreDatabase's app.form.storage.ValueBase type). */
class r0_2(@JvmField val database: RoomDatabase) : app.form.storage.ValueBase() {
    override fun save(entity: Any?, continuation: MessageFlowContinuation): Any? = TableWrites.update(database, "DatabaseFormResponse", entity, continuation)

    override fun store(continuation: Continuation<*>, entity: Any?): Any? = TableWrites.insert(database, "DatabaseFormResponse", entity, continuation)

    override fun saveAll(list: List<*>, iterationContinuation: IterationContinuation): Any? = TableWrites.insertAll(database, "DatabaseFormResponse", list, iterationContinuation)
}
