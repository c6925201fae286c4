// Bridge: package nodes, the decompiler's names for ComposeUiNode.Companion's factory and setters
// (androidx.compose.ui.node, ui 1.9.3); the values come from w2.g_2 (see there).
@file:Suppress("unused")

package nodes

import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

/**
 * This is the same table as node.ComposeUiNodeSetters, read from the same w2.g_2 fields, so both
 * packages hand out the same objects. Names within one group, such as setKeyHash and keyHashSetter
 * (both read from g), can be used in place of each other.
 */
object ComposeUiNodeSetters {
    @JvmField val CONSTRUCTOR = w2.g_2.b
    @JvmField val constructor = w2.g_2.b
    @JvmField val nodeFactory = w2.g_2.b
    @JvmField val SET_MEASURE_POLICY = w2.g_2.f
    @JvmField val setMeasurePolicy = w2.g_2.f
    @JvmField val measurePolicySetter = w2.g_2.f
    @JvmField val SET_LOCALS = w2.g_2.e
    @JvmField val SET_LOCAL_MAP = w2.g_2.e
    @JvmField val SET_RESOLVED_COMPOSITION_LOCALS = w2.g_2.e
    @JvmField val setLocalMap = w2.g_2.e
    @JvmField val setCompositionLocals = w2.g_2.e
    @JvmField val localMapSetter = w2.g_2.e
    @JvmField val SET_KEY_HASH = w2.g_2.g
    @JvmField val SET_COMPOSITE_KEY_HASH = w2.g_2.g
    @JvmField val setKeyHash = w2.g_2.g
    @JvmField val setCompositeKeyHash = w2.g_2.g
    @JvmField val keyHashSetter = w2.g_2.g
    @JvmField val SET_MODIFIER = w2.g_2.d
    @JvmField val setModifier = w2.g_2.d
    @JvmField val modifierSetter = w2.g_2.d
    @JvmField val APPLY_NODE = w2.g_2.h
    @JvmField val APPLY_ON_DEACTIVATED = w2.g_2.h
    @JvmField val deactivationCheck = w2.g_2.h
    @JvmField val reuseAction = w2.g_2.h
}

/**
 * The short table; factory is the same value b that the constructor names hold.
 */
object NodeSetters {
    @JvmField val factory = w2.g_2.b
    @JvmField val setMeasurePolicy = w2.g_2.f
    @JvmField val setLocalMap = w2.g_2.e
    @JvmField val setCompositionLocals = w2.g_2.e
    @JvmField val setCompositeKeyHash = w2.g_2.g
    @JvmField val setModifier = w2.g_2.d
}

/**
 * A letter-for-letter copy of w2.g_2 with no c; COMPANION is typed Any.
 */
object ComposeUiNodeCompanion {
    /** ComposeUiNode.Companion. */
    @JvmField val COMPANION: Any = w2.g_2.a
    @JvmField val b = w2.g_2.b
    @JvmField val d = w2.g_2.d
    @JvmField val e = w2.g_2.e
    @JvmField val f = w2.g_2.f
    @JvmField val g = w2.g_2.g
    @JvmField val h = w2.g_2.h
}

/**
 * Leaves the node type open, unlike node.NodeElement, which fixes it to Modifier.Node.
 */
typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>

/** Modifier.Node invalidation helpers (LayoutModifierNode / DrawModifierNode extensions). */
object NodeOps {
    // Calls the imported Compose extension, which asks for this node to be measured again. The
    // static wrapper lets Java pass the node as an ordinary argument.
    @JvmStatic fun invalidateMeasurement(node: androidx.compose.ui.node.LayoutModifierNode) = node.invalidateMeasurement()
    // Does the same for drawing: only the node's drawing is marked stale, and no new measure is
    // asked for.
    @JvmStatic fun invalidateDraw(node: androidx.compose.ui.node.DrawModifierNode) = node.invalidateDraw()
}

/** The compiler's SetCompositeKeyHash node step under the name NodeUpdates.setKeyHash. */
object NodeUpdates {
    /**
     * Hands all four arguments to helpers.ComposeNodeHelpers.applyKeyHash, the same call that
     * nodehelpers.NodeHelpers.setKeyHash makes.
     */
    @JvmStatic fun setKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, block: Function2<*, *, *>) =
        helpers.ComposeNodeHelpers.applyKeyHash(hash, composer, value, block)
}
/**
 * DelegatingNode lets one Modifier.Node hand work to the nodes it delegates to.
 */
typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
/** LayoutAwareModifierNode (onPlaced / onRemeasured). */
typealias PlacementAwareNode = androidx.compose.ui.node.LayoutAwareModifierNode
