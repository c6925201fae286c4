// Bridge: made-up library names in package modifiers (Compose UI Modifier) joined to the real
// library. The holders (FillElement, ModifierChainKt, ...) are Java bridges here.
@file:Suppress("unused")

package modifiers

/** modifiers.Modifier2 is Compose's Modifier; modifiers.VerticalAlignment is Alignment.Vertical. */
typealias Modifier2 = androidx.compose.ui.Modifier
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
/** modifiers.ChainNode is Modifier.Node. */
typealias ChainNode = androidx.compose.ui.Modifier.Node
