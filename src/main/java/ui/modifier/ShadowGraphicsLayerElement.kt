/*
 * Modifier element that describes a shadow by its elevation, shape, clip flag and two colors
 * packed in Long values, and creates a GraphicsLayerNode whose layer block is a LayerBlockLambda
 * built from this element. equals compares the five values through DpUtils and ColorSpecs, and
 * hashCode combines the same values. update swaps in a new block and, if the node is attached,
 * passes the block to the wrapped coordinator.
 */
package ui.modifier

import graphics.ColorSpecs
import graphics.GraphicsLayerNode
import graphics.Shape
import hashing.HashAppend
import nodes.ModifierNodeElement
import nodes.NodeOps
import text.KindNames
import units.DpUtils

class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : ModifierNodeElement<GraphicsLayerNode>() {

    public override fun create(): GraphicsLayerNode = GraphicsLayerNode(
        LayerBlockLambda(this, 1)
    )

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false

        return DpUtils.isEqual(elevation, other.elevation) &&
                shape == other.shape &&
                clip == other.clip &&
                ColorSpecs.isEqual(ambientColor, other.ambientColor) &&
                ColorSpecs.isEqual(spotColor, other.spotColor)
    }

    public override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before the next field is added, so field
        // order changes the result; spotColor is added last with no final multiply.
        var result = elevation.hashCode() * 31
        result = HashAppend.mixBoolean(
            (shape.hashCode() + result) * 31,
            31,
            clip
        )
        result = HashAppend.mixLong(
            result,
            ambientColor,
            31
        )
        return spotColor.hashCode() + result
    }

    override fun toString(): String {
        val sb = StringBuilder("ShadowGraphicsLayerElement(elevation=")
        sb.append(DpUtils.asString(elevation))
            .append(", shape=").append(shape)
            .append(", clip=").append(clip)
            .append(", ambientColor=")
        // appends the ambient color followed by the given separator
        KindNames.appendColor(ambientColor, ", spotColor=", sb)
        return sb.append(ColorSpecs.asString(spotColor)).append(')').toString()
    }

    public override fun update(node: GraphicsLayerNode) {
        // A new block is built on every update, so the node's block refers to this element rather
        // than the one that created the node.
        val block = LayerBlockLambda(this, 1)
        node.block = block
        // Only attached nodes push the block to the coordinator; for a detached node the new block
        // is only stored on the node.
        if (node.node.isAttached) {
            NodeOps.requireCoordinator(node, 2).wrapped?.updateLayerBlock(block, true)
        }
    }
}
