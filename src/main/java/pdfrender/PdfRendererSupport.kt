/*
 * Holds one JDK logger, looked up once by name and shared by PDF page rendering.
 */
package pdfrender

import java.util.logging.Logger

/** What the PDF page rendering shares (SuspendWorker variant 5): its logger. */
object PdfRendererSupport {
    @JvmField val logger: Logger = Logger.getLogger("PdfRenderer")
}
