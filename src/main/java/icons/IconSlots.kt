/*
 * Holds one default material3 Typography, created once when the object initializes and shared by
 * every reader through a JvmField.
 */
package icons

/**
 * icons.IconSlots.DEFAULT: the typography RenderLambda's themed content hands to MaterialTheme (its third argument).
 * Nothing in the tree gives it other styles, so it is material3's default Typography.
 */
object IconSlots {
    @JvmField val DEFAULT: androidx.compose.material3.Typography = androidx.compose.material3.Typography()
}
