/*
 * Opens a PDF through the content resolver and draws one page into a bitmap. renderBitmap opens
 * the file and checks the page number, drawPage renders and closes the page, and renderPage hands
 * the work to a SuspendWorker. Each stage closes what it opened, even when rendering throws.
 */
package ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import app.attachment3.SuspendWorker
import app.pdf.PdfPageReference

/** Renders one page of a PDF (opened through the content resolver) into a bitmap. */
object PdfPageRenderer {
    /**
     * The referenced page at twice its size in points, on white, in [config] (drawn in ARGB_8888,
     * which PdfRenderer needs, then copied); null when the page does not exist or the file cannot
     * be opened.
     */
    fun renderBitmap(context: Context, reference: PdfPageReference, config: Bitmap.Config): Bitmap? {
        val descriptor = context.contentResolver.openFileDescriptor(reference.uri, "r") ?: return null
        return descriptor.use {
            val renderer = PdfRenderer(it)
            try {
                // Checked before openPage. For example, a 3-page file accepts 0 to 2, so
                // pageNumber 3 returns null. The early return still runs the finally and the use
                // block.
                if (reference.pageNumber !in 0 until renderer.pageCount) return null
                // drawPage closes the page before renderer.close runs.
                drawPage(renderer.openPage(reference.pageNumber), config)
            } finally {
                renderer.close()
            }
        }
    }

    /** An opened page drawn as [renderBitmap] says; the page is closed after. */
    fun drawPage(page: PdfRenderer.Page, config: Bitmap.Config): Bitmap =
        try {
            // The bitmap is twice the page's point size: a 612×792 page gives a 1224×1584 bitmap.
            val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
            // The white fill keeps parts of the page that are not painted from staying
            // transparent.
            bitmap.eraseColor(Color.WHITE)
            // A null clip and transform draw the whole page scaled to fill the bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // If copy returns null, the ARGB_8888 bitmap is returned in place of the requested
            // config.
            if (config == Bitmap.Config.ARGB_8888) bitmap else bitmap.copy(config, false) ?: bitmap
        } finally {
            page.close()
        }

    /** The page as a Drawable: the first commit's page rendering, SuspendWorker variant 5 (null when it can't be opened). */
    suspend fun renderPage(context: Context, page: PdfPageReference, config: Bitmap.Config): Drawable? =
        SuspendWorker(5, context, page, config).invoke(null) as Drawable?
}
