// Written from app.attachment2 DragLayoutLambda's and DragSpringLambda's calls (restart lambdas); nothing says what they draw, so dragLayout passes the modifier to a box and dragSpring draws nothing.
package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The drag composables called from Java. */
object LazyFactory {
    /** A box with [modifier]; the other values are taken as called. */
    @JvmStatic
    @Composable
    fun dragLayout(modifier: Modifier, duration: Long, offset: Float, pointerId: Int, scale: Float, radius: Float, delay: Long) {
        Box(modifier = modifier)
    }

    /** Takes its values as called and draws nothing. */
    @JvmStatic
    @Composable
    fun dragSpring(startOffset: Float, duration: Long, pointerId: Int) {
    }
}
