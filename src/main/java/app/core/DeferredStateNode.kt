// Written from app.core.DeferredStateElement: the node it creates, whose onStateReady the element calls when a
// first waiter arrives while the node is attached; signalling readiness completes the element's pending result.
package app.core

import androidx.compose.ui.Modifier

/** The node of [element]: while attached it is the element's node, and a waiter arriving meanwhile is released at once. */
class DeferredStateNode(private val element: DeferredStateElement) : Modifier.Node() {
    override fun onAttach() {
        // The element always points at the node that attached most recently, so its readiness
        // signal reaches the current node.
        element.node = this
        // A waiter that arrived before the node was attached is released now.
        if (element.job != null) onStateReady()
    }

    override fun onDetach() {
        // The identity check stops a node that detaches late from clearing a newer node that has
        // already replaced it on the element.
        if (element.node === this) element.node = null
    }

    /** Completes the element's pending result, so its waiters resume. */
    fun onStateReady() {
        // When no waiter is pending, job is null and nothing happens.
        element.job?.complete(Unit)
    }
}
