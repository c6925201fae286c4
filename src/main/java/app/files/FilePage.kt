/*
 * Draws one page of a file through the attachment viewer's image content, and adapts a zoom
 * callback for the pager that holds the pages. FilePageHandler first sets the pager's scroll flag
 * from each zoom value and then passes that value on to the viewer's callback, so both see the
 * same zoom, in that order. The casts assume the state holds a Boolean and the callback takes a
 * Float.
 */
package app.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import attachment.viewer.AttachmentContent
import java.io.File

// The file pager's page and zoom callback, which PagerContent type 1 (the PDF pager's page content,
// as AttachmentContent.showPdf draws it) calls.

/** One page of the PDF file, zoomable, as the attachment viewer shows it. */
@Composable
fun FilePage(file: File, page: Int, onZoomChanged: (Float) -> Unit, onClick: () -> Unit, contentDescription: String?) =
    AttachmentContent.showImageFile(file, page, onZoomChanged, onClick, contentDescription)

/**
 * The page's zoom callback (kind 0): the pager swipes between pages only while the page is not
 * zoomed in, and the viewer's own callback hears each zoom.
 */
class FilePageHandler(
    private val onZoomChanged: Function1<*, Unit>,
    private val scrollEnabled: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : (Float) -> Unit {
    // Swiping is enabled only at exactly 1f: a zoom of 1.5f or 0.99f turns it off, because the
    // compare is exact.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(zoom: Float) {
        (scrollEnabled as MutableState<Boolean>).value = zoom == 1f
        (onZoomChanged as (Float) -> Unit)(zoom)
    }
}
