/*
 * Subclasses supply three writes with differing argument order: insert takes the entity then a
 * MessageFlowContinuation, update takes the continuation first, and insertAll takes the list then
 * an IterationContinuation; all return Any?.
 */
package persistence

import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import dao.BaseDao
import kotlin.coroutines.Continuation

/**
 * Base of the experience-type DAOs (chat/experience): insert and update of one entity and a bulk
 * insert, each run by the subclass as a suspending call on its database.
 */
abstract class EntityAdapter : BaseDao() {

    abstract fun insert(entity: Any?, continuation: MessageFlowContinuation): Any?

    abstract fun update(continuation: Continuation<*>, entity: Any?): Any?

    abstract fun insertAll(list: List<*>, iterationContinuation: IterationContinuation): Any?
}
