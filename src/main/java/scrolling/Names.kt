// Bridge: made-up library names in package scrolling (foundation scrolling) joined to the real library.
@file:Suppress("unused")

package scrolling

import androidx.compose.foundation.horizontalScroll

/** scrolling.ScrollPosition is ScrollState; scrolling.BringSpec is BringIntoViewSpec. */
typealias ScrollPosition = androidx.compose.foundation.ScrollState
/**
 * BringIntoViewSpec decides how a scrollable moves to bring a child into view, and the alias only
 * renames it.
 */
typealias BringSpec = androidx.compose.foundation.gestures.BringIntoViewSpec

/** scrolling.Scrolling.scroll(modifier, state, enabled, mask): Modifier.horizontalScroll(state, enabled) (mask bit 1 keeps enabled = true). */
object Scrolling {
    /**
     * With mask 2 and enabled false scrolling stays on, while with mask 0 the passed enabled
     * holds.
     */
    @JvmStatic fun scroll(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean, mask: Int): androidx.compose.ui.Modifier =
        modifier.horizontalScroll(state, if (mask and 2 != 0) true else enabled)
}

/** scrolling.Sizes.zero: IntSize.Zero as a packed value. */
object Sizes {
    /**
     * IntSize packs width and height into one Long, so 0L means width 0 and height 0.
     */
    @JvmField val zero: Long = 0L
}
