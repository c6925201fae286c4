// Bridge: made-up library names in package modifier (Compose UI Modifier) joined to the real
// library. The holders (Modifiers, BaseModifier, ModifierChainKt, ...) are Java bridges here.
@file:Suppress("unused")

package modifier


/** modifier.Modifier and modifier.Modifier2 are Compose's Modifier; Modifier2.EMPTY is Modifier. */
typealias Modifier = androidx.compose.ui.Modifier
/**
 * A second alias for the same type, so Modifier and Modifier2 values mix freely.
 */
typealias Modifier2 = androidx.compose.ui.Modifier
/**
 * Returns the companion itself, Compose's empty Modifier, so Modifier.EMPTY.then(x) gives x.
 */
val androidx.compose.ui.Modifier.Companion.EMPTY: androidx.compose.ui.Modifier get() = this

/** modifier.BaseNode and modifier.ElementNode are Modifier.Node. */
typealias BaseNode = androidx.compose.ui.Modifier.Node
/**
 * Both names are Modifier.Node, so one node class serves either.
 */
typealias ElementNode = androidx.compose.ui.Modifier.Node
