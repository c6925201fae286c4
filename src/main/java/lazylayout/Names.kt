// Bridge: made-up library type names in package lazylayout joined to the real library.
@file:Suppress("unused")

package lazylayout

/**
 * MeasureResult is the library type a measure pass returns, carrying the width, the height and the
 * placement step.
 */
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
