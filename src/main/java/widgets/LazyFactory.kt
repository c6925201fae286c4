// Written from app/chat/ui3/ChatFunctionDispatcher.kt's call (kind 7: render(0f, 0L, 0, composer, 0)); no file holds it.
// Plain guess from the arguments' form (a thickness, a packed colour, the changed and default flags, as the divider of
// kind 8 takes them): a line of that thickness and colour (material3 HorizontalDivider); a default flag keeps material3's.
@file:Suppress("UNCHECKED_CAST")

package widgets

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object LazyFactory {
    @JvmStatic
    fun render(thickness: Float, color: Long, changed: Int, composer: Composer, defaults: Int) =
        (@Composable {
            HorizontalDivider(
                thickness = if (defaults and 1 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (defaults and 2 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        } as (Composer, Int) -> Unit).invoke(composer, changed)
}
