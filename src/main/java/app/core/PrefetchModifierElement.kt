/*
 * Passes a layout state, a prefetch scope, an orientation flag and a direction into a DbHolder
 * node. The same four values are copied on create and again on update. equals and hashCode use all
 * four values, so two elements built from equal inputs compare equal.
 */
package app.core

import foundation.Direction
import foundation.PrefetchScopeInfo
import modifier.ElementNode
import node.NodeElement

internal class PrefetchModifierElement(
    val state: LayoutItemsState,
    val prefetchScope: PrefetchScopeInfo,
    val isVertical: Boolean,
    val layoutDirection: Direction,
) : NodeElement() {

    override fun create(): ElementNode =
        DbHolder(). apply {
            this.layoutState = this@PrefetchModifierElement.state
            this.scope = prefetchScope
            this.vertical = isVertical
            this.direction = layoutDirection
        }

    /**
     * Assumes the node came from create, since any other ElementNode type makes the cast throw
     * ClassCastException.
     */
    override fun update(node: ElementNode) {
        (node as DbHolder). apply {
            this.layoutState = this@PrefetchModifierElement.state
            this.scope = prefetchScope
            this.vertical = isVertical
            this.direction = layoutDirection
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefetchModifierElement) return false

        // Direction is compared by reference, unlike the other three fields.
        return state == other.state &&
            prefetchScope == other.prefetchScope &&
            isVertical == other.isVertical &&
            layoutDirection === other.layoutDirection
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + prefetchScope.hashCode()
        result = 31 * result + isVertical.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        return result
    }
}
