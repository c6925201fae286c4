// Bridge: node.ComposeUiNode.o is ComposeUiNode.Companion (androidx.compose.ui.node, ui 1.9.3),
// which is @PublishedApi internal in Kotlin; read through w2.g_2.a.
@file:Suppress("unused")

package node

/**
 * Holds the companion typed as Any, so callers can get it without naming the internal type.
 */
object ComposeUiNode {
    /** ComposeUiNode.Companion itself. */
    @JvmField
    val o: Any = w2.g_2.a
}
