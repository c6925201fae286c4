/*
 * Pulses its content as a loading skeleton: one infinite transition animates an alpha value, and a
 * Box applies that alpha to everything inside it.
 */
package placeholder

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * Holds loading-skeleton shapes and pulses them (alpha between 1 and 0.4, 800 ms each way) while
 * the real content loads.
 */
@Composable
fun PlaceholderContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val transition = rememberInfiniteTransition(label = "placeholder")
    // Goes from 1 down to 0.4 in 800 ms, then back up in 800 ms, so one full pulse lasts 1600 ms.
    val alpha = transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800), RepeatMode.Reverse),
        label = "placeholderAlpha",
    )
    // alpha.value is read during composition, so the Box recomposes on every frame of the pulse.
    Box(modifier = modifier.alpha(alpha.value)) {
        content()
    }
}
