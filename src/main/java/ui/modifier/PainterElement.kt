/*
 * Modifier element that carries a painter, alignment, content scale, alpha and color filter into a
 * PainterNode, with sizeToIntrinsics always true. create fills a new node. update copies the same
 * fields onto an existing node, always requests a redraw, and requests a remeasure only when the
 * size may change. equals and hashCode cover the same five values, which is how Compose decides
 * whether to call update.
 */
package ui.modifier

import base.Alignment
import graphics.ColorFilter
import hashing.HashAppend
import layout.ContentScale
import nodes.ModifierNodeElement
import nodes.NodeOps
import painting.Painter

internal class PainterElement(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
) : ModifierNodeElement<PainterNode>() {

    public override fun create(): PainterNode {
        return PainterNode().apply {
            this.painter = this@PainterElement.painter
            sizeToIntrinsics = true
            this.alignment = this@PainterElement.alignment
            this.contentScale = this@PainterElement.contentScale
            this.alpha = this@PainterElement.alpha
            this.colorFilter = this@PainterElement.colorFilter
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PainterElement) {
            return false
        }

        // alpha uses Float.compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
        return painter == other.painter &&
                // we always have size to intrinsics, so we don't compare them
                alignment == other.alignment &&
                contentScale == other.contentScale &&
                alpha.compareTo(other.alpha) == 0 &&
                colorFilter == other.colorFilter
    }

    public override fun update(node: PainterNode) {
        // The check runs before the painter is replaced, comparing the old and new intrinsic
        // sizes. A swap to a painter of equal intrinsic size only redraws, while a node whose
        // sizeToIntrinsics was false is always remeasured because it now switches to true.
        val shouldInvalidateMeasurement = !node.sizeToIntrinsics ||
                    node.painter.intrinsicSize != painter.intrinsicSize

        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        if (shouldInvalidateMeasurement) {
            NodeOps.invalidateMeasurement(node)
        }
        NodeOps.invalidateDraw(node)
    }

    public override fun hashCode(): Int {
        var result = painter.hashCode()
        // sizeToIntrinsics is mixed in as a constant true, which keeps the hash in step with
        // equals, since equals ignores that flag.
        result = HashAppend.mixBoolean(result * 31, 31, /*sizeToIntrinsics*/true)
        result = (alignment.hashCode() + result) * 31
        result = (contentScale.hashCode() + result) * 31
        result = HashAppend.mixFloat(alpha, result, 31)
        return result + (colorFilter?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PainterElement(" +
                "painter=$painter, " +
                "sizeToIntrinsics=true, " +
                "alignment=$alignment, " +
                "contentScale=$contentScale, " +
                "alpha=$alpha, " +
                "colorFilter=$colorFilter" +
        ")"
}
