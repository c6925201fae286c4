/*
 * Gives the chat views' corner, size, spacing, border and elevation measures as constants. Dp
 * values are used as they are, while the const Floats are bare dp numbers that are inlined into
 * callers when compiled.
 */
package tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Design tokens of the chat views. Values typed Float are dp numbers for the compiled
// composables, which pass Dp values unboxed; the others are Compose Dp.

object CornerTokens {
    /** Placeholder line corners. */
    val lineRadius: Dp = 4.dp
    /** Message bubble corners. */
    const val bubbleCorner: Float = 16f
    /** Citation button corners. */
    const val buttonCorner: Float = 8f
    /** Carousel card corners. */
    val card: Dp = 12.dp
}

object DimensionTokens {
    val screenPadding: Dp = 16.dp
    val lineSpacing: Dp = 8.dp
    const val itemSpacing: Float = 8f
    val iconPadding: Dp = 8.dp
}

object SizeTokens {
    val avatar: Dp = 40.dp
    val cardHeight: Dp = 280.dp
    val cardWidth: Dp = 240.dp
    /**
     * Example: carouselHeight 320 less cardHeight 280 leaves 40 dp beyond a card's height.
     */
    val carouselHeight: Dp = 320.dp
}

object SpacingTokens {
    /** Placeholder line widths and height. */
    val lineWidth: Dp = 200.dp
    val longLineWidth: Dp = 240.dp
    val shortLineWidth: Dp = 120.dp
    val lineHeight: Dp = 12.dp
    /** The smaller corner on the bubble's tail side. */
    const val bubbleTailCorner: Float = 4f
    val extraSmall: Dp = 4.dp
    /** The same as [extraSmall] (EntryComposables' name). */
    val xSmall: Dp get() = extraSmall
    val small: Dp = 8.dp
    val medium: Dp = 16.dp
}

object BorderTokens {
    val selectedWidth: Dp = 2.dp
}

object OutlineTokens {
    val defaultWidth: Dp = 1.dp
}

object ElevationTokens {
    val card: Dp = 2.dp
}

object IconSizeTokens {
    val placeholder: Dp = 48.dp
    val selected: Dp = 24.dp
}

/**
 * contentPadding is a Float dp number for compiled code, while regular is already a Dp.
 */
object PaddingTokens {
    /** Padding around the chat feed's content, in dp. */
    const val contentPadding: Float = 16f
    /** Space under an entry within a run of entries from one sender. */
    val regular: Dp = 4.dp
}
