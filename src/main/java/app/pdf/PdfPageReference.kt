/*
 * Identifies one PDF page by its content uri and page number. Value equality lets two references
 * to the same page compare and hash equal, for example as map keys.
 */
package app.pdf

import android.net.Uri

public class PdfPageReference(
    val uri: Uri,
    val pageNumber: Int
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdfPageReference) return false

        if (uri != other.uri) return false
        if (pageNumber != other.pageNumber) return false

        return true
    }

    /**
     * With a uri hashing to 5 and page 0, the result is 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + pageNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "PdfPageReference(uri=$uri, pageNumber=$pageNumber)"
    }
}
