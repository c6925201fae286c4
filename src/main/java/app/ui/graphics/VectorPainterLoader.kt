package app.ui.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/** Tints for icon painters. */
object VectorPainterLoader {
    /**
     * The tint (a packed colour) to draw [painter] with: a bitmap keeps its own colours
     * (Color.Unspecified, no tint); any other painter takes [color].
     */
    @JvmStatic
    fun tintColor(color: Long, painter: Painter): Long =
        if (painter is BitmapPainter) Color.Unspecified.value.toLong() else color
}
