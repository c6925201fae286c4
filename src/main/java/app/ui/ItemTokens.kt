package app.ui

/** Sizes of a drop-down menu item. */
object ItemTokens {
    /** Horizontal content padding of a menu item, in dp. */
    @JvmField
    val PADDING: Float = 16f
}
