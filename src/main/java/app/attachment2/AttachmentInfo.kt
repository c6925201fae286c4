/*
 * Pairs a content Uri with its MIME type, which may be null.
 */
package app.attachment2

import android.net.Uri

data class Attachment(
    val uri: Uri,
    val mimeType: String?
)
