// Stand-in for the chat SDK's FileAsset model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType
import java.io.File

/** A file attached to a message: where it is (a local [file] or a [url]) and what it is. */
sealed interface FileAsset {
    val id: String
    val name: String?
    val fileMimeType: String
    val url: String?
    val file: File?
    val parentEntryId: String?
    val attachmentUploadResult: AttachmentUploadResultType?

    /** The kind of file, from the top-level part of [fileMimeType]. */
    val attachmentType: AttachmentType
        get() = when (fileMimeType.substringBefore('/').lowercase()) {
            "image" -> AttachmentType.Image
            "video" -> AttachmentType.Video
            "audio" -> AttachmentType.Audio
            "text" -> AttachmentType.Text
            else -> AttachmentType.Other
        }

    data class ImageAsset(
        override val id: String,
        override val name: String? = null,
        override val fileMimeType: String = "image/*",
        override val url: String? = null,
        override val file: File? = null,
        override val parentEntryId: String? = null,
        override val attachmentUploadResult: AttachmentUploadResultType? = null,
    ) : FileAsset

    data class PdfAsset(
        override val id: String,
        override val name: String? = null,
        override val fileMimeType: String = PdfMimeType.PDF.value,
        override val url: String? = null,
        override val file: File? = null,
        override val parentEntryId: String? = null,
        override val attachmentUploadResult: AttachmentUploadResultType? = null,
    ) : FileAsset {
        enum class PdfMimeType(val value: String) { PDF("application/pdf") }
    }

    /** Any other file type. */
    data class GenericAsset(
        override val id: String,
        override val name: String? = null,
        override val fileMimeType: String = "application/octet-stream",
        override val url: String? = null,
        override val file: File? = null,
        override val parentEntryId: String? = null,
        override val attachmentUploadResult: AttachmentUploadResultType? = null,
    ) : FileAsset
}
