/*
 * Groups the chat's fixed measures into small objects. The Float values are const, so Kotlin
 * inlines them into callers, and a change needs those callers rebuilt. The Dp values are built
 * once, when their object is first used.
 */
package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Chat measures. Values typed Float are dp numbers for the compiled composables, which pass Dp
// values unboxed; the others are Compose Dp.

object Spacing {
    /**
     * dimensions.DimensionTokens.spacing reads SMALL, so changing it moves that gap too.
     */
    const val SMALL: Float = 8f
    const val medium: Float = 16f
    const val iconStartPadding: Float = 12f
    const val rowPadding: Float = 12f
    const val itemGap: Float = 8f
    const val innerGap: Float = 4f
    const val titlePadding: Float = 16f
    /** Gap between attachment items. */
    val item: Dp = 8.dp
}

object Padding {
    val small: Dp = 4.dp
    val medium: Dp = 8.dp
    val large: Dp = 16.dp
}

object BorderWidth {
    val thin: Dp = 1.dp
}

object CornerRadius {
    val medium: Dp = 8.dp
}

object DimensionTokens {
    const val titleSpacing: Float = 56f
    const val iconSize: Float = 24f
}

object IconSize {
    const val small: Float = 16f
}

object Dimens {
    const val baseSize: Float = 48f
}

object Dimensions {
    val loadingIndicatorPadding: Dp = 16.dp
}

object AvatarSizes {
    const val SMALL: Float = 24f
}

/** Gap between the attachment viewer's actions. */
val ItemSpacing: Dp = 16.dp

/** dimens.DividerDefaults.thickness is material3's DividerDefaults.Thickness as the dp number compiled calls pass. */
object DividerDefaults {
    /**
     * A getter, so each read unwraps material3's current Thickness to its dp number; for example,
     * 1.dp reads as 1f.
     */
    @JvmStatic val thickness: Float get() = androidx.compose.material3.DividerDefaults.Thickness.value
}
