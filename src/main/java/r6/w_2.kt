/*
 * Declares three abstract write methods on top of BaseDao that concrete DAOs must implement. Each
 * takes its continuation as an explicit parameter and returns Any?, so a result can pass back to a
 * caller without the suspend keyword. The argument order differs: a takes the entity first, b the
 * continuation first, c the list first.
 */
package r6

import app.database4.IterationContinuation
import app.database4.MessageFlowContinuation
import dao.BaseDao
import kotlin.coroutines.Continuation

/**
 * The chat SDK's base of the markdown/parse rule DAOs (markdown.parse.*RuleParser): a single
 * write that resumes a MessageFlowContinuation ([a]), a single write that resumes any
 * continuation ([b]) and a list write ([c]), as persistence.Lazies is for the other chat store
 * DAOs.
 */
abstract class w_2 : BaseDao() {

    abstract fun a(entity: Any?, messageFlowContinuation: MessageFlowContinuation): Any?

    abstract fun b(continuation: Continuation<*>, entity: Any?): Any?

    abstract fun c(list: List<*>, iterationContinuation: IterationContinuation): Any?
}
