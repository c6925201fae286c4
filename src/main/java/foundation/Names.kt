// Bridge: made-up library type names in package foundation joined to the real library.
@file:Suppress("unused")

package foundation

/** foundation.Orientation is Orientation (Vertical, Horizontal). */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
