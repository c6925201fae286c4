/*
 * Wraps one LayoutPrefetchState and hands it to a TraversablePrefetchStateNode on creation and
 * again on each update. Equality, hash and string form all come from that state alone.
 */
package app.core

import modifier.ElementNode
import node.NodeElement

/**
 * Element for [TraversablePrefetchStateNode].
 */
internal class TraversablePrefetchStateElement(
    val prefetchState: LayoutPrefetchState,
    ) : NodeElement() {

    override fun create(): ElementNode {
        val node = TraversablePrefetchStateNode()
        node.prefetchState = prefetchState
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (
            this === other
        ) {
            return true
        }
        return other is TraversablePrefetchStateElement &&
            prefetchState == other.prefetchState
    }

    /**
     * Reassigns the state in place on the existing node instead of building a new one. The cast
     * throws if given any other node type.
     */
    override fun update(node: ElementNode) {
        (node as TraversablePrefetchStateNode).prefetchState =
            prefetchState
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=" +
            prefetchState +
            ")"
    }
}
