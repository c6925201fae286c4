// pdfpreview.PdfPageSource, the page of a PDF that SuspendWorker variant 5 opens, is the app's
// app.pdf.PdfPageReference (its uri and page number).
package pdfpreview

import app.pdf.PdfPageReference

/**
 * pageIndex below returns pageNumber with no offset, so the index counts from whatever base
 * pageNumber uses.
 */
typealias PdfPageSource = PdfPageReference

/** The page's index in the document. */
val PdfPageReference.pageIndex: Int get() = pageNumber
