// Bridge: made-up library type names in package scroll joined to the real library.
@file:Suppress("unused")

package scroll

/** scroll.Orientation is Orientation; scroll.ScrollState is ScrollState. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
/**
 * These are aliases, not new types: a scroll.ScrollState is Compose's ScrollState and works
 * wherever one is asked for.
 */
typealias ScrollState = androidx.compose.foundation.ScrollState
/**
 * ScrollState implements ScrollableState, so it passes where this alias is taken.
 */
typealias ScrollableState = androidx.compose.foundation.gestures.ScrollableState
