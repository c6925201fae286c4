package app.shimmer

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import app.ui.ShimmerStyle

/**
 * Modifier element that attaches a [ShimmerNode] carrying the given [ShimmerStyle].
 *
 * @property style [ShimmerStyle] configuration object for shimmer effect
 */
internal class ShimmerModifierElement(val style: ShimmerStyle) : ModifierNodeElement<ShimmerNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShimmerModifierElement) return false

        // Styles are compared by reference, so a new ShimmerStyle with equal values still counts
        // as changed and reaches update.
        if (style !== other.style) return false

        return true
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }

    override fun create(): ShimmerNode {
        return ShimmerNode().apply { this.style = this@ShimmerModifierElement.style }
    }

    override fun update(node: ShimmerNode) {
        node.let {
            it.style = style
            // Redraw so the new style shows without waiting for another invalidation.
            it.invalidateDraw()
        }
    }
}
