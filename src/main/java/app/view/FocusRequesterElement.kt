/*
 * Node element that ties a FocusRequestNode to a FocusRequestHandle. Create builds a fresh node
 * pointing at the handle. Update re-points an existing node and moves it between the handles' node
 * lists. Two elements are equal when their handles are equal, matching hashCode.
 */
package app.view

import modifier.BaseNode
import node.NodeElement

internal class FocusRequesterElement(val focusRequester: FocusRequestHandle) : NodeElement() {
    override fun create(): BaseNode {
        return FocusRequestNode().also { it.handle = focusRequester }
    }

    override fun update(node: BaseNode) {
        node as FocusRequestNode
        // The node leaves the node list of its old handle before it is added to the current one,
        // so the old handle stops listing it.
        node.handle.nodes.remove(node)
        focusRequester.also { node.handle = it }.nodes.add(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FocusRequesterElement) {
            return false
        }

        return focusRequester == other.focusRequester
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
