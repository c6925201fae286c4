// Bridge: made-up library type names in package drawscope joined to the real library.
@file:Suppress("unused")

package drawscope

/**
 * An alias, so instances are the ui-graphics CanvasDrawScope itself.
 */
typealias CanvasDrawScope = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
