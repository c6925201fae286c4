// Written from app.shimmer.ShimmerModifierElement, which hands its node a style: the shimmer's parameters as
// the tree's shimmer (app/shimmer/ShimmerLambda.kt, Modifier.ShimmerLambda) takes them.
package app.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A shimmer: [color] at each of [alphas], swept across a [shape], restarting or reversing per [repeatMode]. */
class ShimmerStyle(
    val repeatMode: RepeatMode,
    val alphas: List<Float>,
    val shape: Shape,
    val color: Color,
)
