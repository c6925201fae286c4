/*
 * Loads an image for a link through imageLoader and reports its intrinsic size to linkCache. It
 * then draws the image with the loader's painter, description, alignment, scale, alpha and color
 * filter.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.callbacks.ImageLoader
import app.callbacks.LinkCache
import app.callbacks.load

class LinkPreview(val imageLoader: ImageLoader, val linkCache: LinkCache): @Composable (String) -> Unit {
    @Composable
    override fun invoke(p1: String) {
        val result = imageLoader.load(p1)

        // When load yields null, nothing is drawn, no size is reported and the effect below never
        // starts.
        if (result == null) {
            return
        }
        val size = imageLoader.intrinsicSize(result.painter)
        // Pass the image's intrinsic size on whenever it changes
        LaunchedEffect(size) {
            linkCache.setImageSize(size)
        }
        ImageContent(
            painter = result.painter,
            contentDescription = result.contentDescription,
            alignment = result.alignment,
            contentScale = result.contentScale,
            alpha = result.alpha,
            colorFilter = result.colorFilter
        )
    }
}
