/*
 * Loads an image file, a content Uri or a rendered PDF page on the IO dispatcher, then draws it
 * fitted to the space with pinch zoom, pan and double-tap zoom. Scale and offset are composition
 * state remembered per model, so a new model starts again at 1x with no pan. Two pointer handlers
 * write that state, one for taps and one for pinch and pan, and the graphics layer reads it when
 * drawing.
 */
package attachment.viewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.pdf.PdfPageReference
import ui.PdfPageRenderer
import java.io.File
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val zoomLogger: Logger = Logger.getLogger("ZoomableImage")

/** Largest zoom factor of the viewer. */
private const val MAX_SCALE = 5f

/**
 * Shows [model] (an image File, a content Uri, or one page of a PDF as a [PdfPageReference]),
 * fitted to the space and zoomable: pinch to zoom (1x to 5x), drag to pan while zoomed, double tap
 * to toggle 2x. [onZoomChanged] gets each new zoom factor; a single tap calls [onClick]. One-finger
 * drags at 1x are left to the parent (a pager). Nothing is drawn while loading or when the model
 * cannot be decoded.
 */
@Composable
fun showZoomableImage(
    model: Any?,
    contentDescription: String?,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The state is remembered without a key, so after the model changes the previous bitmap stays
    // on screen until the new load ends; a failed load then sets it to null.
    val bitmap by produceState<ImageBitmap?>(null, model) {
        value = withContext(Dispatchers.IO) { loadBitmap(context, model) }
    }
    var scale by remember(model) { mutableFloatStateOf(1f) }
    var offset by remember(model) { mutableStateOf(Offset.Zero) }
    // While the bitmap is null the function returns before the Image, so no gesture handlers are
    // installed either.
    val image = bitmap ?: return
    Image(
        bitmap = image,
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(model) {
                // At 3x a double tap returns to 1x and at 1x it goes to 2x; either way the pan is
                // cleared.
                detectTapGestures(
                    onTap = { onClick() },
                    onDoubleTap = {
                        scale = if (scale > 1f) 1f else 2f
                        offset = Offset.Zero
                        onZoomChanged(scale)
                    },
                )
            }
            .pointerInput(model) {
                awaitEachGesture {
                    // requireUnconsumed = false lets this loop start even when another handler has
                    // already consumed the down.
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent()
                        val pressed = event.changes.count { it.pressed }
                        // Pinches always zoom; a single finger pans only while zoomed in.
                        if (pressed > 1 || scale > 1f) {
                            // At 4x a pinch that spreads by 1.5 gives 6, clamped to 5; at 1.2x a
                            // pinch to 0.5 gives 0.6, raised to 1.
                            val newScale = (scale * event.calculateZoom()).coerceIn(1f, MAX_SCALE)
                            // Reaching 1x drops the pan so the image sits centred again; otherwise
                            // this event's pan, in pixels, is added.
                            offset = if (newScale == 1f) Offset.Zero else offset + event.calculatePan()
                            // onZoomChanged fires only when the clamped scale really changes, not
                            // on every event of a pinch.
                            if (newScale != scale) {
                                scale = newScale
                                onZoomChanged(newScale)
                            }
                            // Consuming moved pointers keeps a parent pager from scrolling too; a
                            // one-finger drag at 1x is never consumed here, so it reaches the
                            // parent.
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
            .graphicsLayer {
                // The layer changes only how the image is drawn, not its layout size, so zooming
                // does not re-measure the screen.
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            },
    )
}

private fun androidx.compose.ui.input.pointer.PointerInputChange.positionChanged(): Boolean =
    position != previousPosition

/** Decodes [model] into a bitmap; null for an unsupported model or on any error. */
private fun loadBitmap(context: Context, model: Any?): ImageBitmap? = try {
    // decodeFile and decodeStream return null for data they cannot decode and openInputStream may
    // return null, so each branch can end in null without throwing; use closes the Uri stream.
    when (model) {
        is File -> BitmapFactory.decodeFile(model.path)?.asImageBitmap()
        is PdfPageReference -> PdfPageRenderer.renderBitmap(context, model, Bitmap.Config.ARGB_8888)?.asImageBitmap()
        is Uri -> context.contentResolver.openInputStream(model)?.use { BitmapFactory.decodeStream(it) }?.asImageBitmap()
        else -> null
    }
} catch (e: Exception) {
    zoomLogger.warning("Cannot load attachment image: " + e.message)
    null
}
