package ki

import androidx.room.RoomDatabase
import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import app.database4.TableWrites
import kotlin.coroutines.Continuation

/** The generated DAO of DatabaseInputValue (CoreDatabase's chat.experience.FlowBase type). */
class j(@JvmField val database: RoomDatabase) : chat.experience.FlowBase() {
    override fun insert(entity: Any?, continuation: MessageFlowContinuation): Any? = TableWrites.insert(database, "DatabaseInputValue", entity, continuation)

    override fun update(continuation: Continuation<*>, entity: Any?): Any? = TableWrites.update(database, "DatabaseInputValue", entity, continuation)

    override fun insertAll(list: List<*>, iterationContinuation: IterationContinuation): Any? = TableWrites.insertAll(database, "DatabaseInputValue", list, iterationContinuation)
}
