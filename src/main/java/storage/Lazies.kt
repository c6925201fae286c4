/*
 * DAO subclasses get three writes under two names each, plus a resumable entry point. Each default
 * forwards to its partner, so overriding either name makes both names run that body. process
 * starts a write through emit, and on a flagged re-entry it returns the stored result.
 */
package storage

import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import dao.BaseDao
import kotlin.coroutines.Continuation

/**
 * Base of the session, routing and citation DAOs: a single write that resumes a
 * MessageFlowContinuation, a single write that resumes any continuation, and a bulk write.
 * The session/routing handlers name them emit / transform / emitAll, the citation handlers
 * resolveItem / resolveItemFlow / resolveList; each name hands on to the other name of the same
 * write, so a subclass overrides one name of each pair and both names work.
 */
abstract class Lazies : BaseDao() {

    /**
     * This forwards to resolveItem, whose default forwards back here. At least one of each pair
     * must be overridden, and the same holds for transform/resolveItemFlow and
     * emitAll/resolveList.
     */
    open fun emit(entity: Any?, continuation: MessageFlowContinuation): Any? =
        resolveItem(entity, continuation)

    open fun resolveItem(entity: Any?, messageFlowContinuation: MessageFlowContinuation): Any? =
        emit(entity, messageFlowContinuation)

    open fun transform(continuation: Continuation<*>, entity: Any?): Any? =
        resolveItemFlow(continuation, entity)

    open fun resolveItemFlow(continuation: Continuation<*>, entity: Any?): Any? =
        transform(continuation, entity)

    open fun emitAll(list: List<*>, continuation: IterationContinuation): Any? =
        resolveList(list, continuation)

    open fun resolveList(list: List<*>, iterationContinuation: IterationContinuation): Any? =
        emitAll(list, iterationContinuation)

    /**
     * Single write that resumes [continuation]: on the first call it starts [emit] with the
     * entity; when [MessageFlowContinuation.invokeSuspend] re-enters it (label has the sign bit
     * set) it clears the bit and hands back the result the suspended write resumed with.
     * [rowId] is not read: the resumed call passes 0 and the frame holds the state.
     */
    open fun process(entity: Any?, rowId: Long, continuation: Continuation<*>): Any? {
        // A continuation of any other type is rejected with IllegalArgumentException, on a first
        // call or a resumed one.
        val frame = continuation as? MessageFlowContinuation
            ?: throw IllegalArgumentException("process needs a MessageFlowContinuation frame")
        // Int.MIN_VALUE is the sign bit alone, so this test holds only when label's top bit is
        // set: 0x80000001 passes, but 1 does not.
        if (frame.label and Int.MIN_VALUE != 0) {
            // Subtracting it clears that bit, so 0x80000001 becomes 1. A later call with the same
            // frame is then taken as a first call and writes again.
            frame.label -= Int.MIN_VALUE
            return frame.result
        }
        return emit(entity, frame)
    }
}
