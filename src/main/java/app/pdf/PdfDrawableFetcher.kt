/*
 * Renders one PDF page into a drawable when an image request needs it. decode reads the context
 * and config from the options. It runs PdfPageRenderer on the IO dispatcher and wraps any drawable
 * it gets back in a DecodeResult. If nothing is rendered, it returns null.
 */
package app.pdf

import android.graphics.drawable.Drawable
import image.decode.DecodeResult
import image.decode.SuspendDecoder as Decoder2
import image.decode.LruCounter
import image.drawable.DrawableWrapper
import image.request.JsonUtils
import image.source.DataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.PdfPageRenderer

public class PdfDrawableFetcher(
    private val page: PdfPageReference,
    private val options: JsonUtils
    ): Decoder2 {
    /**
     * Suspends while rendering; a null return means the page produced no drawable and no result is
     * reported.
     */
    override suspend fun decode(): DecodeResult? {
        val context = options.context
        val loader = options.config

        // Rendering the page is blocking work, so it runs on the IO dispatcher
        val drawable: Drawable? = withContext(Dispatchers.IO) {
            PdfPageRenderer.renderPage(context, page, loader)
        }

        // Only a non-null drawable is wrapped, so callers never receive a DecodeResult around a
        // missing image.
        if (drawable != null) {
            return DecodeResult(
                drawable = DrawableWrapper.wrap(drawable),
                isSampled = true,
                dataSource = DataSource.DISK
            )
        }

        return null
    }

    public companion object {
        private val cache = LruCounter(10)
    }
}
