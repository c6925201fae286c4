/*
 * Builds a DeferredStateNode and lets coroutines suspend on a shared PendingResult. update does
 * nothing, and equality is by identity only.
 */
package app.core

import jobs.Jobs
import jobs.PendingResult
import modifier.ElementNode
import node.NodeElement

class DeferredStateElement : NodeElement() {
    var node: DeferredStateNode? = null
    var job: PendingResult? = null

    override fun create(): ElementNode {
        return DeferredStateNode(this)
    }

    override fun update(node: ElementNode) {}

    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = 234

    /**
     * Creates the result only while job is null, and tells an attached node through onStateReady.
     * Later callers await that same result.
     */
    suspend fun await() {
        val j = job ?: Jobs.newPendingResult().also {
            job = it
            node?.takeIf { n -> n.isAttached }?.onStateReady()
        }
        j.await()
    }
}
