/*
 * An abstract DAO base whose three entry points each take a continuation, the shape of compiled
 * suspend calls. Subclasses supply all three. store puts the continuation first, while save and
 * saveAll put it last.
 */
package db

import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import dao.BaseDao
import kotlin.coroutines.Continuation

/**
 * Base of the form-storage DAOs (app/form/storage): save and store of one entity and a bulk save,
 * each run by the subclass as a suspending call on its database.
 */
abstract class Lazies : BaseDao() {

    abstract fun save(entity: Any?, continuation: MessageFlowContinuation): Any?

    abstract fun store(continuation: Continuation<*>, entity: Any?): Any?

    abstract fun saveAll(list: List<*>, iterationContinuation: IterationContinuation): Any?
}
