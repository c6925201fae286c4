package app.util

/** Maps MIME types to the chat's attachment type names (AttachmentType). */
object MimeTypeHelper {
    /** The attachment views' logger (chat/attachment/AttachmentContent2.kt reads it). */
    @JvmField val logger: java.util.logging.Logger = java.util.logging.Logger.getLogger(MimeTypeHelper::class.java.name)

    /**
     * The attachment type name for [mimeType], from its top-level type: "Image", "Video", "Audio",
     * "Text", or "Other" for anything else (including a missing or malformed type).
     */
    @JvmStatic
    fun mimeTypeToType(mimeType: String?): String =
        when (mimeType?.substringBefore('/')?.trim()?.lowercase()) {
            "image" -> "Image"
            "video" -> "Video"
            "audio" -> "Audio"
            "text" -> "Text"
            else -> "Other"
        }
}
