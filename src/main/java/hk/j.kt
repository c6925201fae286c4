// hk.j.b, called by app/chat/ui/ComposeContentLambda.kt kinds 2 and 3 (the attachment viewer's image in its constraints
// box), is the viewer's zoomable image (attachment.viewer.showZoomableImage): model, description, zoom, click.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package hk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import attachment.viewer.showZoomableImage

/**
 * Exposes the zoomable image as a static method, for callers that pass the composer explicitly.
 */
object j {
    /** The unnamed null slots, the box size and the float are not read by the zoomable image. */
    @JvmStatic fun b(
        first: Any?, model: Any?, third: Any?, fourth: Any?, fifth: Any?, contentDescription: String?, size: Long,
        onZoom: (Any?, Any?, Any?) -> Any?, onClick: () -> Any?, offset: Float, composer: Composer, changed: Int,
    ) = (@Composable {
        // onZoom gets the zoom value with two nulls, and the results of onZoom and onClick are
        // discarded; the lambda runs with changed 0 rather than the caller's changed.
        showZoomableImage(model, contentDescription, { zoom -> onZoom(zoom, null, null) }, { onClick() })
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
