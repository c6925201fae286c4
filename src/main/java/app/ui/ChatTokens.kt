package app.ui

/** The chat buttons' border width in dp (Float, as compiled callers pass Dp). */
object BorderTokens {
    const val width: Float = 1f
}

/** The chat buttons' corner radius in dp. */
object CornerTokens {
    const val button: Float = 8f
}

/** The chat option buttons' spacing in dp: between buttons in a flow row, and inside a button. */
object SpacingTokens {
    const val flowSpacing: Float = 8f
    const val buttonPadding: Float = 8f
}
