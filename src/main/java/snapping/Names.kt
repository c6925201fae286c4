// Bridge: made-up library type names in package snapping joined to the real library.
@file:Suppress("unused")

package snapping

/**
 * These are aliases, not subclasses, so values pass to and from the library's snapping APIs
 * without conversion.
 */
typealias SnapPosition = androidx.compose.foundation.gestures.snapping.SnapPosition
typealias SnapLayoutInfoProvider = androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
