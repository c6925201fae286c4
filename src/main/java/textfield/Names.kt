// Bridge: made-up library type names in package textfield joined to the real library.
@file:Suppress("unused")

package textfield

/**
 * Lets this package name Compose's layout MeasureScope without its full path.
 */
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
