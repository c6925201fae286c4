package entities

/**
 * A stored message attachment (row of DatabaseAttachment): the file's id, name, MIME type and URL,
 * its upload result (null until an upload result is known) and the entry it belongs to.
 */
data class AttachmentState(
    val id: String,
    val name: String?,
    val mimeType: String,
    val url: String?,
    val result: converters.UploadResultHolder?,
    val parentEntryId: String,
)
