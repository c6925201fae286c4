// Bridge: made-up library type names in package painter joined to the real library.
@file:Suppress("unused")

package painter

typealias Painter = androidx.compose.ui.graphics.painter.Painter
