package li

import androidx.room.RoomDatabase
import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import app.database4.TableWrites
import kotlin.coroutines.Continuation

/** The generated DAO of DatabaseOptionItem (CoreDatabase's app.form.storage.InputBase type). */
class f_2(@JvmField val database: RoomDatabase) : app.form.storage.InputBase() {
    override fun save(entity: Any?, continuation: MessageFlowContinuation): Any? = TableWrites.update(database, "DatabaseOptionItem", entity, continuation)

    override fun store(continuation: Continuation<*>, entity: Any?): Any? = TableWrites.insert(database, "DatabaseOptionItem", entity, continuation)

    override fun saveAll(list: List<*>, iterationContinuation: IterationContinuation): Any? = TableWrites.insertAll(database, "DatabaseOptionItem", list, iterationContinuation)
}
