package converters

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType

/**
 * The chat store's form of a file's upload result (entities.AttachmentState.result): the result
 * type, kept by its name in the attachment table (see AttachmentUploadHandler.typeName).
 */
data class UploadResultHolder(
    val type: AttachmentUploadResultType,
    val referenceId: String? = null,
    val errorMessage: String? = null,
    val errorType: String? = null,
) {
    /** The resultType column. */
    val resultType: AttachmentUploadResultType get() = type
}
