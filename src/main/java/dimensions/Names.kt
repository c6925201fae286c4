// Bridge: names in package `dimensions` joined to Compose's unit classes.
package dimensions

/** androidx.compose.ui.unit.Dp (an animated Dp's value, AuthComponents). */
typealias DpValue = androidx.compose.ui.unit.Dp

/**
 * dimensions.Sizes and DimensionTokens (app.ui.ComposableLambdaWrapper case 10: an attachment preview's insets and a file
 * icon's size and padding, dp numbers as compiled calls pass them) are the chat measures of dimens/Dimens.kt.
 */
object Sizes {
    @JvmField val small: Float = dimens.Padding.small.value
    @JvmField val medium: Float = dimens.Padding.medium.value
    @JvmField val large: Float = dimens.Padding.large.value
    /**
     * iconSize is already a Float, so it is copied with no unwrapping.
     */
    @JvmField val icon: Float = dimens.DimensionTokens.iconSize
}

object DimensionTokens {
    @JvmField val spacing: Float = dimens.Spacing.SMALL
}
