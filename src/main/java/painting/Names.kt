// Bridge: made-up library type names in package painting joined to the real library.
@file:Suppress("unused")

package painting

/**
 * Painter and ImagePainter name the same library type, so either name accepts any Compose painter.
 */
typealias Painter = androidx.compose.ui.graphics.painter.Painter

/** painting.ImagePainter (ChatComposableLambda kind 3's card image) is Compose's Painter. */
typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
