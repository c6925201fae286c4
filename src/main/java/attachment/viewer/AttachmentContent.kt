/*
 * Shows attachment content full screen: an image file goes straight into a zoomable view centred
 * in a box that fills its space, and a PDF is split into pages shown in a horizontal pager on a
 * black background. showPdf reads the page count and, for each page, builds a page reference from
 * the file and the page index, which goes through the same centring wrapper as images. A
 * remembered flag ties zoom to paging: each page's zoom callback turns swiping off unless the zoom
 * is exactly 1, then forwards the value to the caller.
 */
package attachment.viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import files.createPdfReference
import files.getPdfPageCount
import java.io.File
import app.pdf.PdfPageReference

object AttachmentContent {
    @Composable
    fun showImage(
        modifier: Modifier = Modifier,
        file: File?,
        onZoomChanged: (Float) -> Unit,
        onClick: () -> Unit,
        contentDescription: String?
    ) = wrapContent(modifier) {
        // The file is passed on as the model unchanged, including when it is null.
        showZoomableImage(
            model = file,
            contentDescription = contentDescription,
            onZoomChanged = onZoomChanged,
            onClick = onClick,
        )
    }

    @Composable
    fun showImageFile(
        file: File,
        pageIndex: Int,
        onZoomChanged: (Float) -> Unit,
        onClick: () -> Unit,
        contentDescription: String?
    ) {
        val context = LocalContext.current
        // When no PDF reference can be created, the model below stays null and a null model is
        // still passed on for display.
        val pdfReference = context.createPdfReference(file)
        val model = pdfReference?.let { PdfPageReference(pdfReference, pageIndex) }
        showZoomableContent(
            Modifier.fillMaxSize(),
            model,
            onZoomChanged,
            onClick,
            contentDescription
        )
    }

    @JvmStatic
    @Composable
    fun showPdf(
        modifier: Modifier = Modifier,
        file: File,
        onZoomChanged: (Float) -> Unit = {},
        onClick: () -> Unit = {},
        contentDescription: String?
    ) {
        // Remembered so the flag survives recompositions; it starts true, so swiping works until a
        // page first reports a zoom.
        val userScrollEnabled = remember { mutableStateOf(true) }

        // A null count counts as 0, so with an unreadable file nothing is drawn, while a count of
        // 3 gives pages 0, 1 and 2.
        val pageCount = getPdfPageCount(file) ?: 0

        if (pageCount > 0) {
            // The pager state starts on page 0 and reads the page count through its lambda.
            HorizontalPager(
                state = rememberPagerState(0) { pageCount },
                modifier = modifier.background(Color.Black, RectangleShape),
                userScrollEnabled = userScrollEnabled.value,
                pageContent = { page ->
                    showImageFile(
                        file = file,
                        pageIndex = page,
                        onZoomChanged = {
                            // Swiping between pages only while the page is not zoomed in
                            userScrollEnabled.value = it == 1f
                            onZoomChanged(it)
                        },
                        onClick = onClick,
                        contentDescription = contentDescription
                    )

                }
            )
        }

    }

    @Composable
    fun showZoomableContent(
        modifier: Modifier,
        content: Any?,
        onZoomChanged: (Float) -> Unit,
        onClick: () -> Unit,
        contentDescription: String?
    ) {
        wrapContent(modifier) {
            showZoomableImage(
                model = content,
                contentDescription = contentDescription,
                onZoomChanged = onZoomChanged,
                onClick = onClick,
            )
        }
    }

    @JvmStatic
    @Composable
    fun wrapContent(
        modifier: Modifier,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // The caller's modifier comes first and fillMaxSize is added after it, so the content is
        // always centred in all the available space.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
            content = content,
        )
    }
}
