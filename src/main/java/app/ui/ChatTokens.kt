/*
 * Plain dp numbers for chat button and list layout, kept as Float constants that callers wrap in
 * Dp themselves.
 */
package app.ui

/** The chat buttons' border width in dp (Float, as compiled callers pass Dp). */
object BorderTokens {
    const val width: Float = 1f
}

/** The chat buttons' corner radius in dp. */
object CornerTokens {
    const val button: Float = 8f
}

/** The chat option buttons' spacing in dp: between buttons in a flow row, inside a button, around a title. */
object SpacingTokens {
    /**
     * Const values are copied into callers at build time, so changing one means rebuilding every
     * caller. The three spacings are separate constants even though all are 8.
     */
    const val flowSpacing: Float = 8f
    const val buttonPadding: Float = 8f
    /** Around a choice list's title. */
    const val titlePadding: Float = 8f
}

/** The chat choice lists' small spacing in dp: around and between their buttons, and their corners. */
object SmallSpacing {
    const val size: Float = 8f
}

/** The chat form entries' status icon size in dp. */
object DimensionTokens {
    const val iconSize: Float = 24f
}
