// Bridge: e1.z_2 (material3 TooltipKt) for Java callers: b = TooltipBox(positionProvider, tooltip, state, modifier,
// content) in the R8-trimmed form app.ui.ComposeLambda kind 2 restarts; the other parameters keep their defaults.
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e1

import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider

object z_2 {
    /**
     * tooltip and content arrive untyped and are cast to their composable function types when the
     * body runs. The caller's changed mask is dropped, and 0 is passed.
     */
    @JvmStatic fun b(
        positionProvider: PopupPositionProvider, tooltip: Any, state: TooltipState, modifier: Modifier?, content: Any,
        composer: Composer, changed: Int,
    ) = (@Composable {
        // A null modifier becomes the empty Modifier. Each call makes a new lambda and runs it at
        // once with the given composer.
        TooltipBox(
            positionProvider = positionProvider,
            tooltip = tooltip as @Composable TooltipScope.() -> Unit,
            state = state,
            modifier = modifier ?: Modifier,
            content = content as @Composable () -> Unit,
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
