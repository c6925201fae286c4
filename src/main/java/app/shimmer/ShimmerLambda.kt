/*
 * Builds two shimmer placeholder pieces: a content wrapper and an animated gradient background.
 * The wrapper returns a lambda that takes a Modifier and draws the content in a layer. It reads
 * alphaState inside graphicsLayer, so alpha changes redraw the layer without recomposing the
 * content.
 */
package app.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle

/**
 * Content slot that draws [content] in a layer driven by [alphaState], with [color] and
 * [textStyle] provided to it.
 */
internal fun ShimmerLambda(
    alphaState: State<Float>,
    color: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
): @Composable (Modifier) -> Unit = { modifier ->
    Box(modifier = modifier.graphicsLayer { alpha = alphaState.value }) {
        ProvideContentColorTextStyle(color, textStyle, content)
    }
}

/**
 * Endless shimmer: a diagonal gradient of [color] at each of [alphas] that sweeps across
 * the element every 1000 ms.
 */
internal fun Modifier.ShimmerLambda(
    repeatMode: RepeatMode,
    alphas: List<Float>,
    shape: Shape,
    color: Color
): Modifier = composed {
    // Inside composed, each modified element remembers its own transition.
    val infiniteTransition = rememberInfiniteTransition("ShimmerEffectAnimation")
    // Runs linearly from 0 to 1500 every 1000 ms. With RepeatMode.Restart it jumps back to 0; with
    // Reverse it sweeps back.
    val translateAnim = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1500f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = repeatMode
        ),
        label = "ShimmerEffectAnimation"
    )

    // The gradient spans 500 px along x, sloping 45 px down. At value 750 it runs from (250, 0) to
    // (750, 45), sliding right as the value grows. One gradient stop is made per entry in alphas.
    this.background(
        brush = Brush.linearGradient(
            colors = alphas.map { color.copy(alpha = it) },
            start = Offset(translateAnim.value - 500, 0f),
            end = Offset(translateAnim.value, 45f)
        ),
        shape = shape
    )
}
