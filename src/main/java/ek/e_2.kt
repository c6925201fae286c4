// ek.e_2: c, the composable app.ui.ComposeLambda kind 3 restarts (modifier, a value, a value callback, a click
// callback, a text), written from that call. No file holds or describes it: plain guess, it draws the text in the
// modifier, clickable with the click callback.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package ek

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Emits clickable text into the caller's composition.
 */
object e_2 {
    /**
     * Either modifier or text may be null: a null modifier becomes the empty Modifier and a null
     * text draws as an empty string.
     */
    @JvmStatic fun c(
        modifier: Modifier?, value: Any?, onValueChange: (Any?) -> Any?, onClick: () -> Any?, text: String?,
        composer: Composer, changed: Int,
    ) = (@Composable {
        // The value onClick returns is ignored by clickable's handler.
        Text(text = text.orEmpty(), modifier = (modifier ?: Modifier).clickable { onClick() })
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
