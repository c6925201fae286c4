// Bridge: the minifier's names in package `w2` (androidx.compose.ui.node) used by Kotlin callers.
// w2.h0_2 is the draw scope handed to draw nodes (LayoutNodeDrawScope, internal); joined to its
// public interface ContentDrawScope (a() = drawContent()). Its field `a` (canvasDrawScope) and
// w2.l_2.w / x / v (requireLayoutNode / requireOwner / LayoutNode members) are internal to
// compose-ui: not joined.
@file:Suppress("unused", "ClassName", "FunctionName", "UNCHECKED_CAST")

package w2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** w2.h0_2: ContentDrawScope (LayoutNodeDrawScope at run time). */
typealias h0_2 = ContentDrawScope

/** h0_2.a(): ContentDrawScope.drawContent() */
fun ContentDrawScope.a() = drawContent()

/** w2.l_2 (DelegatableNodeKt / CompositionLocalConsumerModifierNodeKt): h = currentValueOf(local). */
object l_2 {
    // Declared on Any so that callers holding an erased node type can pass it. A node that is not
    // a CompositionLocalConsumerModifierNode fails the cast with ClassCastException.
    // currentValueOf reads the local's value at the node's place in the tree, from the nearest
    // provider above it or else the local's default, so one local can give different values to
    // different nodes. @JvmStatic lets Java call l_2.h directly.
    @JvmStatic fun <T> h(node: Any, local: CompositionLocal<T>): T =
        (node as CompositionLocalConsumerModifierNode).currentValueOf(local)
}

/** w2.k0_2: RulerScope (the receiver of MeasureScope.layout's rulers block). */
typealias k0_2 = androidx.compose.ui.layout.RulerScope

/** RulerScope.coordinates */
fun androidx.compose.ui.layout.RulerScope.a(): androidx.compose.ui.layout.LayoutCoordinates = coordinates

/** RulerScope.provides(ruler, value) */
fun androidx.compose.ui.layout.RulerScope.c(ruler: androidx.compose.ui.layout.Ruler, value: Float) = ruler provides value

/** RulerScope.provides(ruler, value) with a whole-pixel value (a width read from an IntSize). */
fun androidx.compose.ui.layout.RulerScope.c(ruler: androidx.compose.ui.layout.Ruler, value: Int) = ruler provides value.toFloat()
