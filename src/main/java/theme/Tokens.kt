/*
 * Gives fixed layout measures for the chat's page-break row, leave-conversation dialog and
 * attachment screens. The const Floats are inlined into callers at compile time, so a changed
 * value reaches a caller only once that caller is rebuilt.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Chat layout measures. Values typed Float are dp (or sp) numbers for the compiled composables,
// which pass Dp values unboxed; the others are Compose Dp.

/** Spacing of the chat's page-break row. */
object SpacingTokens {
    const val pageBreakPadding: Float = 8f
}

/** Sizes of the chat's page-break line and title text. */
object DimensionTokens {
    const val pageBreakWidth: Float = 48f
    const val pageBreakHeight: Float = 1f
    /** Heading text size, in sp. */
    const val titleTextSize: Float = 20f
}

/** Corner radii of the chat's page-break line. */
object CornerTokens {
    const val pageBreakCorner: Float = 1f
}

/** Spacing of the leave-conversation dialog. */
object Spacing {
    /**
     * Already Dp values, so unlike the Float tokens above these need no .dp at the caller.
     */
    val dialogPadding: Dp = 24.dp
    val textGap: Dp = 8.dp
    val textPadding: Dp = 16.dp
}

/** Border widths of the leave-conversation dialog. */
object Borders {
    val buttonWidth: Dp = 1.dp
}

/** Measures of the attachment screens. */
object Dimensions {
    val iconPadding: Dp = 12.dp
}
