// Bridge: made-up library type names in package gestures joined to the real library.
@file:Suppress("unused")

package gestures

/** gestures.ScrollAxis is foundation's Orientation. */
typealias ScrollAxis = androidx.compose.foundation.gestures.Orientation
