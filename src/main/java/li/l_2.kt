package li

import androidx.room.RoomDatabase
import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import app.database4.TableWrites
import kotlin.coroutines.Continuation

/** The generated DAO of DatabaseParticipantMenu (CoreDatabase's app.form.storage.ResultBase type). */
class l_2(@JvmField val database: RoomDatabase) : app.form.storage.ResultBase() {
    override fun save(entity: Any?, continuation: MessageFlowContinuation): Any? = TableWrites.update(database, "DatabaseParticipantMenu", entity, continuation)

    override fun store(continuation: Continuation<*>, entity: Any?): Any? = TableWrites.insert(database, "DatabaseParticipantMenu", entity, continuation)

    override fun saveAll(list: List<*>, iterationContinuation: IterationContinuation): Any? = TableWrites.insertAll(database, "DatabaseParticipantMenu", list, iterationContinuation)
}
