/*
 * Modifier element that gives a new CallbackNode its callback and, on update, moves the current
 * callback onto the existing node. Equality is by callback identity, so a new lambda instance
 * counts as a change.
 */
package ui.modifier

import functions.ValueCallback2
import nodes.ModifierNodeElement

internal class CallbackNodeElement(val callback: ValueCallback2) : ModifierNodeElement<CallbackNode>() {

    public override fun create(): CallbackNode {
        val node = CallbackNode()
        node.callback = callback
        return node
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        return callback === other.callback
    }

    public override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun update(node: CallbackNode) {
         node.callback = callback
    }

}
