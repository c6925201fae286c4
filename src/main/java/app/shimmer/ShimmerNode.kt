// Written from app.shimmer.ShimmerModifierElement: the node it creates and restyles (style, invalidateDraw).
// It draws the sweep Modifier.ShimmerLambda (ShimmerLambda.kt) draws, from the node's own animation.
package app.shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import app.ui.ShimmerStyle
import kotlinx.coroutines.launch

/** Draws [style]'s gradient behind the content, sweeping 0 to 1500 px every 1000 ms while attached. */
class ShimmerNode : Modifier.Node(), DrawModifierNode {
    /**
     * Must be set before the node attaches: onAttach reads style.repeatMode, and reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var style: ShimmerStyle
    private val offset = Animatable(0f)

    override fun onAttach() {
        // The node's coroutineScope is cancelled on detach, which stops this endless animation.
        coroutineScope.launch {
            offset.animateTo(1500f, infiniteRepeatable(tween(1000, easing = LinearEasing), style.repeatMode)) {
                // Runs on each animation frame and asks for a redraw, so draw() reads the new
                // offset.
                invalidateDraw()
            }
        }
    }

    override fun ContentDrawScope.draw() {
        // The band spans 500 px behind the offset with a 45 px drop; for example, it runs from
        // (-500, 0) to (0, 45) at offset 0. Each alpha gives one stop of style.color.
        val brush = Brush.linearGradient(
            colors = style.alphas.map { style.color.copy(alpha = it) },
            start = Offset(offset.value - 500, 0f),
            end = Offset(offset.value, 45f),
        )
        // Drawing the sweep before drawContent keeps the content on top of it.
        drawOutline(style.shape.createOutline(size, layoutDirection, this), brush)
        drawContent()
    }
}
