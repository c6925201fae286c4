// c6.p: the minifier's merge of several of the app's suspend lambdas, picked by kind. Written: kind
// 18, an opened PDF page drawn into a bitmap of the given config (SuspendWorker variant 5 runs it on
// the IO dispatcher), at twice its size in points on white, as the app draws PDF pages
// (ui.PdfPageRenderer); the page is closed after.
@file:Suppress("ClassName")

package c6

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import kotlin.coroutines.Continuation

class p(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? = when (kind) {
        18 -> {
            val page = c as PdfRenderer.Page
            try {
                val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                val config = b as Bitmap.Config
                BitmapDrawable((a as Context).resources, if (config == Bitmap.Config.ARGB_8888) bitmap else bitmap.copy(config, false) ?: bitmap)
            } finally {
                page.close()
            }
        }
        else -> throw IllegalStateException("c6.p kind $kind is not written yet")
    }
}
