// c6.p: the minifier's merge of several of the app's suspend lambdas, picked by kind. Written: kind
// 18, an opened PDF page drawn into a bitmap of the given config (SuspendWorker variant 5 runs it on
// the IO dispatcher) as the app draws PDF pages (ui.PdfPageRenderer.drawPage), as a Drawable.
@file:Suppress("ClassName")

package c6

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import kotlin.coroutines.Continuation
import ui.PdfPageRenderer

/**
 * Holds up to three untyped captured values and a kind; the kind picks which body invoke runs and
 * how a, b and c are cast.
 */
class p(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? = when (kind) {
        // For kind 18, a is cast to the Context, c to the open PdfRenderer.Page and b to the
        // Bitmap.Config. The drawn bitmap is wrapped in a BitmapDrawable whose density comes from
        // the context's resources.
        18 -> BitmapDrawable((a as Context).resources, PdfPageRenderer.drawPage(c as PdfRenderer.Page, b as Bitmap.Config))
        else -> throw IllegalStateException("c6.p kind $kind is not written yet")
    }
}
