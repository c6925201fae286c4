package util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The tint to draw [painter] with: [tint] for vector and other single-colour icons, and
 * [Color.Unspecified] (no tint) for bitmap icons, so that a custom image from the theme keeps its
 * own colours.
 */
fun iconTint(tint: Color, painter: Painter): Color = if (painter is BitmapPainter) Color.Unspecified else tint

/** The tint to draw a vector icon with: always [tint] (vectors are single-colour). */
fun iconTint(tint: Color, image: ImageVector): Color = tint

/** Helpers for the chat's composables, called without a composer. */
object ComposeUtils {
    /** See [util.iconTint]. */
    @JvmStatic
    fun iconTint(tint: Color, painter: Painter): Color = util.iconTint(tint, painter)
}
