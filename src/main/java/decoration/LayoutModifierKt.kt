/*
 * Gives Java a static call for Compose foundation's Modifier.background: it appends a background
 * of the given colour and shape to modifier and returns the resulting chain.
 */
package decoration

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Bridge: decoration.LayoutModifierKt.background is Compose foundation's Modifier.background(color, shape). */
object LayoutModifierKt {
    @JvmStatic
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
