// Written from ComposeSwitchLambda.kt kind 21's call: a box that runs onAction on click; onDismiss is not
// reached (nothing says what dismisses it: a pass-through).
package banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Banners {
    /**
     * changed is not read; the box has no content, so its size comes from modifier alone, and a
     * click anywhere inside it calls onAction.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun banner(modifier: Modifier, onAction: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        (@Composable { Box(modifier.clickable(onClick = onAction)) } as (Composer, Int) -> Unit).invoke(composer, 0)
}
