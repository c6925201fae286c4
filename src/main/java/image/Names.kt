// Bridge: image.ImageKt is Compose foundation's Image, called from Java with an explicit composer.
package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Image runs in a composable lambda invoked with changed or 1, which sets the lowest bit: changed
 * 6 becomes 7 and 7 stays 7. defaults is ignored, so every argument must be supplied.
 */
object ImageKt {
    /** Image(painter, contentDescription, modifier, contentScale = contentScale) */
    @JvmStatic
    fun image(modifier: Modifier, painter: Painter, contentDescription: String?, contentScale: ContentScale, @Suppress("UNUSED_PARAMETER") defaults: Int, composer: Composer, changed: Int) =
        (@Composable { Image(painter, contentDescription, modifier, contentScale = contentScale) } as (Composer, Int) -> Unit).invoke(composer, changed or 1)
}
