/*
 * Plays a one-time intro animation on a dark blue screen. A front image fades out, and a box in
 * the background colour slides up to uncover a back image. A yellow dot then grows beneath it, and
 * the back image, box and dot fade out together. A single LaunchedEffect sets four remembered
 * flags in order with fixed delays, and each flag drives an animate*AsState value that the layout
 * reads through an alpha, an offset or a size.
 */
package app.curtain

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.curtain_back
import app.generated.resources.curtain_front
import app.main.WebBridgeViewModel
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import kotlin.math.roundToInt

@Composable
fun CurtainScreen(viewModel: WebBridgeViewModel) {
    // Each flag only goes from false to true, once, inside the effect below, and the animations
    // follow that flip.
    var revealed by remember { mutableStateOf(false) }
    var circleShown by remember { mutableStateOf(false) }
    var fadingOut by remember { mutableStateOf(false) }
    var frontHidden by remember { mutableStateOf(false) }
    var animateCurtain by remember { mutableStateOf(true) }

    val density = LocalDensity.current
    // The curtain travels exactly its own 100dp height. At density 2.0 that is 200 px, so the box
    // ends fully above the back image.
    val closeButtonHeightPx = with(density) { 100.dp.toPx() }.roundToInt()

    // Drives the intro sequence by flipping the state flags one after another
    LaunchedEffect(Unit) {
        // Timeline: the front fades over 0–400 ms, the curtain slides over 400–900 ms, the dot
        // grows over 900–1100 ms, and everything fades over 1100–1600 ms. Each delay matches the
        // duration of the animation started just before it.
        frontHidden = true
        delay(400)
        animateCurtain = true
        revealed = true
        delay(500)
        circleShown = true
        delay(200)
        fadingOut = true
    }

    val animatedOffsetY by animateIntOffsetAsState(
        targetValue = if (revealed) IntOffset(0, -closeButtonHeightPx) else IntOffset(0, 0),
        animationSpec = if (animateCurtain) {
            // Slows toward the end, so the curtain decelerates as it clears the back image.
            tween(durationMillis = 500, easing = LinearOutSlowInEasing)
        } else {
            tween(durationMillis = 0)
        },
        label = "curtain_animation"
    )
    // While the dot is hidden, a zero duration keeps it at 0 with no animation. Once circleShown
    // is true it grows to 18dp over 200 ms. It stays at 18 when fadingOut is set, so the alpha
    // fade, not a shrink, hides it.
    val circleSize by animateFloatAsState(
        targetValue = if (!circleShown && !fadingOut) 0f else 18f,
        animationSpec = tween(durationMillis = if (!circleShown) 0 else 200, easing = LinearOutSlowInEasing),
        label = "circle_animation"
    )
    // Shared by the back image, the curtain and the dot, so all three vanish together and leave
    // only the background colour.
    val fadeAlpha by animateFloatAsState(
        targetValue = if (fadingOut) 0f else 1f,
        animationSpec = tween(durationMillis = 500, easing = FastOutLinearInEasing),
        label = "fade_animation"
    )
    // Starts at 1 and heads to 0 almost at once, because frontHidden is set at the very start of
    // the effect.
    val frontAlpha by animateFloatAsState(
        targetValue = if (frontHidden) 0f else 1f,
        animationSpec = tween(durationMillis = 400, easing = FastOutLinearInEasing),
        label = "fade_animation"
    )

    // Children draw in declaration order, so the curtain covers the back image, and the front
    // image and dot sit above both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF040B67))
            .padding(horizontal = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(Res.drawable.curtain_back),
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .graphicsLayer { alpha = fadeAlpha },
            contentScale = ContentScale.Fit
        )
        // Curtain that slides up over the back image
        Box(
            modifier = Modifier
                .size(100.dp)
                .offset { animatedOffsetY }
                .background(Color(0xFF040B67))
                .graphicsLayer { alpha = fadeAlpha }
        )
        // Same 100dp size and centre as the back image, so the two images overlap exactly.
        Image(
            painter = painterResource(Res.drawable.curtain_front),
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .graphicsLayer { alpha = frontAlpha },
            contentScale = ContentScale.Fit
        )
        // Places the dot's 20dp slot at the bottom centre of a 100dp square aligned with the
        // images, raised by 5dp.
        Box(
            modifier = Modifier
                .size(100.dp)
                .offset(y = (-5).dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(
                modifier = Modifier.size(20.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 20dp parent centres the dot, so it grows outward from a fixed point to at
                // most 18dp.
                Box(
                    modifier = Modifier
                        .size(circleSize.dp)
                        .graphicsLayer { alpha = fadeAlpha }
                        .wrapContentSize()
                        .background(Color(0xFFF1C72F), CircleShape)
                )
            }
        }
    }
}
