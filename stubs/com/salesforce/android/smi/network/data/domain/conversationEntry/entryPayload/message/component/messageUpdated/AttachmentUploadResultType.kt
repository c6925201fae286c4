// Stand-in for the chat SDK's AttachmentUploadResultType enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

enum class AttachmentUploadResultType {
    CompletedAttachmentUploadResult,
    PendingAttachmentUploadResult,
    ErrorAttachmentUploadResult,
}
