// Bridge: made-up library names in package modifiers (Compose UI Modifier) joined to the real
// library. The holders (FillElement, ModifierChainKt, ...) are Java bridges here.
@file:Suppress("unused")

package modifiers

import androidx.compose.material3.minimumInteractiveComponentSize

/** modifiers.Modifier2 is Compose's Modifier; modifiers.VerticalAlignment is Alignment.Vertical. */
typealias Modifier2 = androidx.compose.ui.Modifier
/**
 * VerticalAlignment is Alignment.Vertical itself, such as Alignment.CenterVertically, and no alias
 * here wraps anything. The themed() extension only appends minimumInteractiveComponentSize, which
 * reserves at least the minimum touch size around smaller content.
 */
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
/** modifiers.ChainNode is Modifier.Node. */
typealias ChainNode = androidx.compose.ui.Modifier.Node

/** modifiers.themed(): material3's Modifier.minimumInteractiveComponentSize() (the 48dp touch
 *  target the theme's interactive widgets reserve). */
fun androidx.compose.ui.Modifier.themed(): androidx.compose.ui.Modifier =
    minimumInteractiveComponentSize()
