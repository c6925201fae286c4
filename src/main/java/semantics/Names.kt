// Bridge: made-up library type names in package semantics joined to the real library.
@file:Suppress("unused")

package semantics

typealias AccessibilityAction<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
