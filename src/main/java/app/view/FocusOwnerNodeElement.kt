/*
 * Supplies the focus controller's existing root as its node rather than creating one. Update only
 * casts the node to FocusNode, equality is by identity and the hash follows root.
 */
package app.view

import modifier.BaseNode
import node.NodeElement

class FocusOwnerNodeElement(val focusOwner: FocusController) : NodeElement() {
    override fun create(): BaseNode = focusOwner.root

    override fun update(node: BaseNode) {
        node as FocusNode
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = focusOwner.root.hashCode()
}
