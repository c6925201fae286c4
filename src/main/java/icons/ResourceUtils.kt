/*
 * Draws a material3 Icon from an ImageVector for callers that pass the composer explicitly; of the
 * extra parameters, only modifier and contentDescription reach the Icon.
 */
@file:Suppress("UNUSED_PARAMETER")
package icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object ResourceUtils {
    /** material3 Icon(image, contentDescription, modifier) in its own colours, in compiled form. */
    @JvmStatic
    fun icon(image: ImageVector, modifier: Modifier?, contentDescription: String?, tint: Int, extra: Any?, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            // Color.Unspecified turns tinting off, so the vector keeps its own colours whatever
            // tint is passed; a null modifier becomes the empty Modifier.
            Icon(image, contentDescription, modifier ?: Modifier, tint = Color.Unspecified)
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
