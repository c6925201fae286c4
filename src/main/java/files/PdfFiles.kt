/*
 * Points the renderer at readable files and counts a PDF's pages with the platform PdfRenderer,
 * returning null instead of throwing.
 */
package files

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * The Uri under which the page renderer opens [file] as a PDF (through the content resolver), or
 * null when the file cannot be read.
 */
fun Context.createPdfReference(file: File): Uri? =
    if (file.isFile && file.canRead()) Uri.fromFile(file) else null

/** The number of pages of the PDF [file], or null when it cannot be opened as a PDF. */
fun getPdfPageCount(file: File): Int? = try {
    // use closes the descriptor, and finally closes the renderer even if pageCount throws. Any
    // failure, such as a file that is not a PDF, is logged and gives null.
    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
        val renderer = PdfRenderer(descriptor)
        try {
            renderer.pageCount
        } finally {
            renderer.close()
        }
    }
} catch (e: Exception) {
    logger.warning("Cannot read PDF page count: " + e.message)
    null
}
