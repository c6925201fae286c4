// Bridge: background.LayoutModifierKt is Compose foundation's BackgroundKt (colours packed as Long).
package background

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * color is a packed Compose colour: toULong keeps its bits unchanged, so the Long must hold
 * Color's packed value, not an ARGB int.
 */
object LayoutModifierKt {
    /** Modifier.background(color, shape) */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
