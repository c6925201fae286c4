// Written from app/chat/ui3/ChatFunctionDispatcher.kt's call (kind 7: render(0f, 0L, 0, composer, 0)) and from
// app.attachment2 DragLayoutLambda's and DragSpringLambda's calls (restart lambdas); no file holds them.
// render: a plain guess from the arguments' form (a thickness, a packed colour, the changed and default flags, as the
// divider of kind 8 takes them): a line of that thickness and colour (material3 HorizontalDivider); a default flag keeps
// material3's. dragLayout/dragSpring: nothing says what they draw, so dragLayout passes the modifier to a box and
// dragSpring draws nothing.
@file:Suppress("UNCHECKED_CAST")

package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object LazyFactory {
    /**
     * Runs HorizontalDivider inside a composable lambda cast to (Composer, Int) -> Unit. The
     * lambda is invoked with the caller's composer and changed flags, so the divider joins the
     * caller's composition.
     */
    @JvmStatic
    fun render(thickness: Float, color: Long, changed: Int, composer: Composer, defaults: Int) =
        (@Composable {
            // Bit 0 of defaults keeps DividerDefaults.Thickness and bit 1 keeps
            // DividerDefaults.color. For example, render(2f, c, 0, composer, 1) draws a line in
            // colour c at the library thickness. color is Color's packed 64-bit value, which
            // Color(ULong) takes bit for bit, not a 32-bit ARGB number.
            HorizontalDivider(
                thickness = if (defaults and 1 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (defaults and 2 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        } as (Composer, Int) -> Unit).invoke(composer, changed)

    /** A box with [modifier]; the other values are taken as called. */
    @JvmStatic
    @Composable
    fun dragLayout(modifier: Modifier, duration: Long, offset: Float, pointerId: Int, scale: Float, radius: Float, delay: Long) {
        // Only modifier reaches the Box. The Box has no content, so it shows only what the
        // modifier draws or sizes.
        Box(modifier = modifier)
    }

    /** Takes its values as called and draws nothing. */
    @JvmStatic
    @Composable
    fun dragSpring(startOffset: Float, duration: Long, pointerId: Int) {
    }
}
