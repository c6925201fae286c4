package app.form.storage

import androidx.room.RoomDatabase
import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import app.database4.TableWrites
import kotlin.coroutines.Continuation

/** The generated DAO of DatabaseEntries (CoreDatabase's ActionBaseAlt type). */
class x_2(@JvmField val database: RoomDatabase) : ActionBaseAlt() {
    override fun save(entity: Any?, continuation: MessageFlowContinuation): Any? = TableWrites.update(database, "DatabaseEntries", entity, continuation)

    override fun store(continuation: Continuation<*>, entity: Any?): Any? = TableWrites.insert(database, "DatabaseEntries", entity, continuation)

    override fun saveAll(list: List<*>, iterationContinuation: IterationContinuation): Any? = TableWrites.insertAll(database, "DatabaseEntries", list, iterationContinuation)
}
