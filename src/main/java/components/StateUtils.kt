// Written from app.attachment2.DragFrameLambda's call (its restart lambda); nothing says what it draws, so it passes the modifier to a box.
@file:Suppress("UNCHECKED_CAST")

package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** dragFrame(modifier, amplitude, duration, pointerId) in the order its restart lambda calls it: a box with the modifier. */
object StateUtils {
    @JvmStatic
    fun dragFrame(amplitude: Float, changed: Int, pointerId: Int, duration: Long, composer: Composer, modifier: Modifier) =
        (@Composable { Box(modifier = modifier) } as (Composer, Int) -> Unit).invoke(composer, 0)
}
