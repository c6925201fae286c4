// Stand-in for the chat SDK's AttachmentConfiguration (not served by any registry): what the user
// may attach in the chat; written from its callers (ChatAttachmentsKt, DeliveryStatusViews, ...).
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/**
 * [endUserToAgent]: the user may send attachments to the agent (the input bar shows the attach
 * button). [allowedFileTypes]: the file extensions accepted per kind of attachment.
 */
data class AttachmentConfiguration(
    val endUserToAgent: Boolean,
    val allowedFileTypes: AllowedFileTypes,
) {
    /** Accepted file extensions per attachment kind; an empty list means none of that kind. */
    data class AllowedFileTypes(
        val image: List<String>,
        val video: List<String>,
        val audio: List<String>,
        val text: List<String>,
        val other: List<String>,
    )
}
