/*
 * Gives each write two names by letting two open methods call each other, so a subclass ends the
 * loop by overriding either one. The three pairs differ in argument order: the continuation comes
 * second for collect/update and collectAll/insertAll, but first for observe/insert.
 */
package persistence

import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import dao.BaseDao
import kotlin.coroutines.Continuation

/**
 * Base of the chat store's write DAOs for one entity: a single write that resumes a
 * MessageFlowContinuation, a single write that resumes any continuation, and a bulk write.
 * Subclasses name the three writes either collect / observe / collectAll (the attachment
 * handlers) or update / insert / insertAll (FlowStore); each name hands on to the other name of
 * the same write, so a subclass overrides one name of each pair and both names work.
 */
abstract class Lazies : BaseDao() {

    /**
     * A subclass must override collect or update; with neither overridden, a call to either
     * bounces between them until StackOverflowError, and the same holds for the other two pairs.
     */
    open fun collect(entity: Any?, messageFlowContinuation: MessageFlowContinuation): Any? =
        update(entity, messageFlowContinuation)

    open fun update(entity: Any?, messageFlowContinuation: MessageFlowContinuation): Any? =
        collect(entity, messageFlowContinuation)

    open fun observe(continuation: Continuation<*>, entity: Any?): Any? = insert(continuation, entity)

    open fun insert(continuation: Continuation<*>, entity: Any?): Any? = observe(continuation, entity)

    open fun collectAll(list: List<*>, iterationContinuation: IterationContinuation): Any? =
        insertAll(list, iterationContinuation)

    open fun insertAll(list: List<*>, iterationContinuation: IterationContinuation): Any? =
        collectAll(list, iterationContinuation)
}
