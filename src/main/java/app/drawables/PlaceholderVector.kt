/*
 * Draws a 24 by 24 vector image on demand, either a filled circle or a square in one ARGB colour,
 * named after the drawable.
 */
package app.drawables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp

/**
 * A drawable of DrawableRegistry whose art the tree does not ship, in the form the login screen
 * reads it (an ImageVector): a plain placeholder, one solid shape (a circle or a square) in its own
 * colour, under the drawable's name.
 */
class PlaceholderVector(private val name: String, private val argb: Long, private val circle: Boolean) : () -> ImageVector {
    /**
     * Each call builds a new ImageVector with a 24-unit viewport. Color(argb.toInt()) keeps the
     * low 32 bits as ARGB, so 0xFF0000FF is opaque blue.
     */
    override fun invoke(): ImageVector =
        ImageVector.Builder(name, Dp(24f), Dp(24f), 24f, 24f).path(fill = SolidColor(Color(argb.toInt()))) {
            if (circle) {
                // The arc ends at 11.99, not 12, because an arc whose end equals its start draws
                // nothing. With radius 10 and centre (12, 12), the circle spans 2 to 22.
                moveTo(12f, 2f); arcTo(10f, 10f, 0f, true, true, 11.99f, 2f); close()
            } else {
                // The square also spans 2 to 22, keeping the same 2-unit margin as the circle.
                moveTo(2f, 2f); lineTo(22f, 2f); lineTo(22f, 22f); lineTo(2f, 22f); close()
            }
        }.build()
}
