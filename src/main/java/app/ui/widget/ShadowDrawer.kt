/*
 * Draw callback that paints one vertical line of the given color and stroke width along the inner
 * left edge of a padded area.
 */
package app.ui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class ShadowDrawer (
    val width: Dp,
    val padding: PaddingValues,
    val color: Color
): (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val s = p1.run { width.toPx() }
        // Left padding is always resolved for left-to-right layout, whatever the real layout
        // direction is.
        val l = p1.run { padding.calculateLeftPadding(LayoutDirection.Ltr).toPx() }
        val t = p1.run { padding.calculateTopPadding().toPx() }
        // The end y counts back from the bottom, so a 100 px height with 8 px bottom padding ends
        // the line at 92 px.
        val b = p1.run { p1.size.height - padding.calculateBottomPadding().toPx() }
        p1.drawLine(color, start = Offset(l, t), end = Offset(l, b), strokeWidth = s)
    }
}
