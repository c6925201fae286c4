/*
 * Draws a vector image with foundation's Image for callers that pass a composer explicitly; flags
 * and changed are ignored, and the inner composable always runs with changed 0.
 */
@file:Suppress("UNUSED_PARAMETER")
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

object ChatMenuKt {
    /** foundation Image(image, contentDescription, modifier, contentScale) in compiled form. */
    @JvmStatic
    fun image(modifier: Modifier, image: ImageVector, contentDescription: String?, contentScale: ContentScale, flags: Int, composer: Composer, changed: Int) =
        (@Composable {
            // contentScale is passed by name because Image's next positional parameter after
            // modifier is alignment.
            Image(image, contentDescription, modifier, contentScale = contentScale)
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
