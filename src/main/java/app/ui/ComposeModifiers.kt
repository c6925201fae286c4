package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * The tint to draw [painter] with: [tint] for vector and other single-colour icons, and
 * [Color.Unspecified] (no tint) for bitmap icons, so that a custom image keeps its own colours.
 */
fun iconTint(tint: Color, painter: Painter): Color = if (painter is BitmapPainter) Color.Unspecified else tint

/** Applies [block] to this modifier only when [condition] holds; otherwise returns it unchanged. */
inline fun Modifier.thenIf(condition: Boolean, block: (Modifier) -> Modifier): Modifier =
    if (condition) block(this) else this
