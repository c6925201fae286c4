// Bridge: resources.ColorResources.color is Compose ui's colorResource(id).
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * A composable lambda takes the composer and an Int of change flags, so it can be cast to that
 * form and invoked with the caller's composer.
 */
object ColorResources {
    @JvmStatic
    fun color(id: Int, composer: Composer): Color =
        (@Composable { colorResource(id) } as (Composer, Int) -> Color).invoke(composer, 0)
}
