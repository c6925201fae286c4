// Bridge: made-up library names in package ui (Compose UI Modifier and Alignment) joined to the
// real library. The holders (ModifierCompanion, Alignments, ModifierChainKt, ...) are Java bridges
// in this folder; the other classes in this folder are the app's.
@file:Suppress("unused")

package ui

/** ui.Modifier, ui.Modifier2 and ui.UiModifier are Compose's Modifier. */
typealias Modifier = androidx.compose.ui.Modifier
/**
 * The same type as Modifier; values pass between the three names with no conversion.
 */
typealias Modifier2 = androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier

/** ui.Alignment is Compose's Alignment; ui.VerticalAlignment is Alignment.Vertical. */
typealias Alignment = androidx.compose.ui.Alignment
/**
 * Vertical is the one-axis alignment a Row applies to its children, distinct from the two-axis
 * Alignment.
 */
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

/**
 * Lower-case read-only views of the companion constants, so Alignment.topStart is
 * Alignment.TopStart; each getter returns the same shared object.
 */
val androidx.compose.ui.Alignment.Companion.topStart: androidx.compose.ui.Alignment get() = TopStart
val androidx.compose.ui.Alignment.Companion.centerVertically: androidx.compose.ui.Alignment.Vertical get() = CenterVertically
val androidx.compose.ui.Alignment.Companion.top: androidx.compose.ui.Alignment.Vertical get() = Top
