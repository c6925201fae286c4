// The chat bubble's measures under the names ValueConverter uses (dp numbers), joined to the chat
// measures in package dimens.
package app.dimens

/** The participant avatar's diameter. */
object AvatarSizes {
    /**
     * Reuses dimens.AvatarSizes.SMALL, so both names always hold the same dp value.
     */
    const val diameter: Float = dimens.AvatarSizes.SMALL
}

/** The message bubble's horizontal inset. */
object BubbleInsets {
    /**
     * Holds the same dp value as dimens.Spacing.rowPadding.
     */
    const val horizontal: Float = dimens.Spacing.rowPadding
}
